/*
 * Wraps one displayed contact value and its address, and forwards copy, edit, call and video-call
 * actions to a ContactActionListener; the call actions do nothing when the address is null.
 */
package phonebook

import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address

/**
 * Identity item model for a contact.
 */
class ContactItem(
    val address: Address?,
    val canEdit: Boolean,
    val displayedValue: String,
    val primary: Boolean = true,
    val showMenu: Boolean = false,
    val phoneType: PhonebookType? = null,
    val selected: Boolean = false,
    private val listener: ContactActionListener
) {

    /**
     * True only for a non-primary value whose canEdit flag is false.
     */
    private val editable = !canEdit && !primary
    /**
     * Read once when the item is built, so later preference changes do not reach existing items.
     */
    val videoEnabled = !LinphoneApplication.corePreferences.videoDisabled

    fun copyValue() {
        listener.onCopy(displayedValue)
    }

    fun callAddress() {
        val ad = address ?: return
        listener.onCall(ad)
    }

    fun videoCallAddress(countryPrefixRule: Boolean) {
        val address = address ?: return
        listener.onVideoCall(address, countryPrefixRule)
    }

    fun editValue() {
        listener.onEdit(displayedValue)
    }
}
