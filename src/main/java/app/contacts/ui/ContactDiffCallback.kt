package app.contacts.ui

import androidx.recyclerview.widget.DiffUtil
import contacts.ContactViewModel

/**
 * a returns false for every pair; b matches items by exact, case-sensitive displayName.
 */
class ContactDiffCallback : DiffUtil.ItemCallback<ContactViewModel>() {
    override fun a(
        oldItem: ContactViewModel,
        newItem: ContactViewModel
    ): Boolean {
        return false
    }

    override fun b(
        oldItem: ContactViewModel,
        newItem: ContactViewModel
    ): Boolean {
        return oldItem.displayName.compareTo(newItem.displayName) == 0
    }
}
