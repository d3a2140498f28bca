/*
 * Builds a read-receipt row's data once, from an address. The display name and URI are fixed
 * values. The contact and display name are LiveData set during construction.
 */
package contact

import androidx.lifecycle.MutableLiveData
import calls.contact.ContactDetails
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * A chat participant's contact, as a read-receipt row (chat_room_imdn_participant_cell) shows it:
 * the address's own name, its SIP URI, the contact the core knows for it and the name by the
 * calling-contact rules.
 */
open class ContactInfo(address: Address) : ContactDetails {
    val name: String? = address.displayName
    val sipUri: String = address.asStringUriOnly()
    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()
    override val contact = MutableLiveData<Friend?>()
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>()

    init {
        // The core looks up the friend first because toCallingContact takes that result as input.
        // phoneNumber and securityLevel are not set here.
        contact.value = LinphoneApplication.coreContext.core.findFriend(address)
        displayName.value = toCallingContact(address, contact.value).displayName
    }
}
