package cc.cans.canscloud.activities.main.dialer.fragments

import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cc.cans.canscloud.R
import org.linphone.core.Address
import org.linphone.core.Friend

/**
 * Asks to save a number (or an address's user part) as a device contact, or to open the device
 * contact with the ref key; the device's contacts app then does it.
 */
class NewContactFragment(
    private val friend: Friend? = null,
    private val number: String? = null,
    private val refKey: String? = null,
    private val address: Address? = null,
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the framework rebuilds (after a rotation or a restore) has lost its number and
        // contact, so it closes rather than offer an empty contact.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contactId = refKey?.toLongOrNull()
        val intent = if (contactId != null) {
            Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId))
        } else {
            Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number ?: address?.username ?: "")
                .putExtra(ContactsContract.Intents.Insert.NAME, friend?.name ?: address?.displayName)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(if (contactId != null) R.string.show_contact else R.string.add_contact)
            .setMessage(friend?.name ?: number ?: address?.asStringUriOnly() ?: "")
            .setPositiveButton(R.string.done) { _, _ -> startActivity(intent) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
