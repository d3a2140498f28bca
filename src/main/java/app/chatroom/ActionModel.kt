/*
 * Holds the two lists that a chat room's settings pages bind to, as plain LiveData with no loading
 * logic of its own.
 */
package app.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import chat.EphemeralDuration
import devices.ChatRoomDevicesViewModel

/**
 * A chat room's two setting pages: its participants' devices (chat_room_devices_fragment, one
 * group row each) and the lifetime of its ephemeral messages (chat_room_ephemeral_fragment, one
 * row per duration, the chosen one selected).
 */
class ActionModel : ViewModel() {
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    val devices = MutableLiveData(arrayListOf<ChatRoomDevicesViewModel>())

    /** The lifetimes offered, off (the default) selected. */
    val durations = MutableLiveData(
        ArrayList(EphemeralDuration.CHOICES.keys.map { EphemeralDuration(it, it == 0L) })
    )

}
