package app.contacts.ui

import androidx.recyclerview.widget.DiffUtil
import app.contacts.ContactViewModel

/**
 * Contents never count as the same; items match by exact, case-sensitive displayName.
 */
class ContactDiffCallback : DiffUtil.ItemCallback<ContactViewModel>() {
    override fun areContentsTheSame(
        oldItem: ContactViewModel,
        newItem: ContactViewModel
    ): Boolean {
        return false
    }

    override fun areItemsTheSame(
        oldItem: ContactViewModel,
        newItem: ContactViewModel
    ): Boolean {
        return oldItem.displayName.value == newItem.displayName.value
    }
}
