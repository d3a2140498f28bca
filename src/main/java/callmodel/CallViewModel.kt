/*
 * Extends ContactInfo with three flags for one participant row. mutedState starts from the admin
 * argument, false when it is omitted, and is changed only by onLeftClick and onRightClick.
 * recordingState and speakerState start false, and no method here changes them.
 */
package callmodel

import androidx.lifecycle.MutableLiveData
import contact.ContactInfo
import org.linphone.core.Address

/**
 * A participant row of a group's info (chat_room_group_info_participant_cell, bound by
 * `ContactItemBinding7`/`CallControlsBinding`): the participant as `ContactInfo` has it (SIP URI
 * shown under the name, contact, name by the calling-contact rules), and the row's three states,
 * named as the binding reads them.
 */
class CallViewModel(participant: Address, admin: Boolean = false) : ContactInfo(participant) {
    /** The participant's admin mark: the left layout shows while set, the right one while not. */
    val mutedState = MutableLiveData(admin)

    /** The group is being edited: the row's action icon (remove) shows. */
    val recordingState = MutableLiveData(false)

    /** The user may change the admin mark: with [recordingState], the row's admin controls show. */
    val speakerState = MutableLiveData(false)

    /** The left layout (marked) takes the mark off. */
    fun onLeftClick() {
        mutedState.value = false
    }

    /** The right layout (not marked) sets it. */
    fun onRightClick() {
        mutedState.value = true
    }
}
