package calls.contact

import cc.cans.canscloud.models.CallingContact

import app.device.AddressFormatter

import org.linphone.core.Address
import org.linphone.core.Friend

import phonebook.ContactStore


/**
 * Lookup order: phonebook by username, then resolvedContact, then search results, then the
 * formatted address.
 */
private fun resolveDisplayName(sipAddress: Address?, resolvedContact: Friend?): String {
    val contactStoreManager = ContactStore
    // A null address or username is looked up as an empty string.
    val contactByAddress = contactStoreManager.findContactByNumber(sipAddress?.username ?: "")?.name
    if (contactByAddress != null) return contactByAddress
    resolvedContact?.name?.let { return it }
    val searchResult = contactStoreManager.findSearchResultByNumber(sipAddress?.username ?: "")?.name
    return searchResult ?: AddressFormatter.format(sipAddress)
}

/** Maps a SIP [Address] and optional phonebook [Friend] to [CallingContact] using [ContactStore]. */
fun toCallingContact(sipAddress: Address, resolvedContact: Friend?): CallingContact {
    var displayName: String? = null
    var mobileNumber: String? = null

    // These display names become both number and name, skipping every contact lookup.
    if (sipAddress.displayName?.contains("CTC") == true ||
        sipAddress.displayName?.contains("*8") == true) {
        // The check above passed, so displayName is non-null here.
        mobileNumber = "${sipAddress.displayName}"
        displayName = "${sipAddress.displayName}"
    } else {
        mobileNumber = sipAddress.username ?: ""
        displayName = resolveDisplayName(sipAddress, resolvedContact)

        // Numbers carrying a 509/510 prefix are shown without those three digits
        if (mobileNumber.startsWith("509")) {
            if (mobileNumber.length >= 13) {
                // A 13-character number keeps characters 3 to 12, giving 10; anything longer is
                // cut off.
                mobileNumber = mobileNumber.substring(3, 13)
                displayName = mobileNumber
            } else {
                displayName = resolveDisplayName(sipAddress, resolvedContact)
            }
        } else if (mobileNumber.startsWith("510")) {
            if (mobileNumber.length >= 12) {
                // A 12-character number yields 9 characters; 13 or more yields 10.
                mobileNumber = mobileNumber.substring(3, minOf(13, mobileNumber.length))
                displayName = mobileNumber
            } else {
                displayName = resolveDisplayName(sipAddress, resolvedContact)
            }
        }
    }

    return CallingContact(displayName, mobileNumber)
}
