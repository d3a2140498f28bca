/*
 * Holds the rooms list and the mode flags as LiveData for the screen to set and observe; nothing
 * in it switches modes by itself.
 */
package chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The chat rooms list screen (chat_room_master_fragment): its rooms, and the mode it was opened
 * in: to pick the room a message is forwarded to, a text or a file is shared to, or to select
 * rooms (to delete them).
 */
class ChatNavigationViewModel : ViewModel() {
    private val rooms = MutableLiveData(arrayListOf<ChatMessageViewModel>())

    /**
     * Returns the backing LiveData itself, not a copy, so setting a new list through it reaches
     * every observer.
     */
    fun chatList(): MutableLiveData<ArrayList<ChatMessageViewModel>> = rooms

    val isForwardMode = MutableLiveData(false)
    val isTextShare = MutableLiveData(false)
    val isSelectMode = MutableLiveData(false)

    /** Files to share can only go to a room while sharing is on (a file or text was handed in). */
    var isShareEnabled: Boolean = false

}
