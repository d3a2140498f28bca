package phonebook

import cc.cans.canscloud.models.PhonebookList
import app.contacts.ContactViewModel

/**
 * Display model for one contact, with a name and its phone numbers.
 */
class PhonebookEntry(
    val name: String,
    phoneNumber: String,
    phoneNumbers: List<PhonebookList>,
    label: String? = null,
    changeListener: PhoneCallListener? = null,
    val metadata: ContactViewModel? = null
) {
    /**
     * Access to the phone number
     */
    val phoneNumber: String = phoneNumber
    /**
     * ContactStore lookups match against these numbers exactly, case and format included.
     */
    val phoneNumbers: List<PhonebookList> = phoneNumbers

    var label: String? = label

    /**
     * Listener for changes to the phone number.
     */
    var changeListener: PhoneCallListener? = changeListener

    /**
     * Notifies the change listener about the phone number
     */
    fun notifyNumberChanged() {
        phoneNumber ?: return
        // Nothing happens when no listener is set.
        changeListener?.onPhoneSelected(phoneNumber)
    }


}
