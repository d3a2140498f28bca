package callmodel

import androidx.lifecycle.MutableLiveData
import calls.contact.ContactDetails
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * A participant row of a group's info (chat_room_group_info_participant_cell, bound by
 * `ContactItemBinding7`/`CallControlsBinding`): the participant's address, its contact and name by
 * the calling-contact rules, and the row's three states, named as the binding reads them.
 */
class CallViewModel(participant: Address, admin: Boolean = false) : ContactDetails {
    /** The participant's SIP address, shown under its name. */
    val address: String = participant.asStringUriOnly()

    override val contact = MutableLiveData<Friend?>()
    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()

    /** Nothing in this app encrypts: clear text unless told otherwise. */
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>(ChatRoomSecurityLevel.ClearText)

    /** The participant's admin mark: the left layout shows while set, the right one while not. */
    val mutedState = MutableLiveData(admin)

    /** The group is being edited: the row's action icon (remove) shows. */
    val recordingState = MutableLiveData(false)

    /** The user may change the admin mark: with [recordingState], the row's admin controls show. */
    val speakerState = MutableLiveData(false)

    init {
        contact.value = LinphoneApplication.coreContext.core.findFriend(participant)
        val calling = toCallingContact(participant, contact.value)
        displayName.value = calling.displayName
        phoneNumber.value = calling.phoneNumber
    }

    /** The left layout (marked) takes the mark off. */
    fun onLeftClick() {
        mutedState.value = false
    }

    /** The right layout (not marked) sets it. */
    fun onRightClick() {
        mutedState.value = true
    }
}
