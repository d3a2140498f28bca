/*
 * Callbacks through which a contact row reports call, video-call, edit and copy actions.
 */
package phonebook

import org.linphone.core.Address

interface ContactActionListener {
    fun onCall(address: Address)
    fun onEdit(value: String)
    fun onCopy(value: String)
    fun onVideoCall(address: Address, countryPrefixRule: Boolean)
}
