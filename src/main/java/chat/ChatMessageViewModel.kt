/*
 * Builds a chat room's display state once, in init, from the room's peer address: the matching
 * contact, the calling-contact name, the number, the SIP URI and the subtitle. None of these
 * follow later changes. phone and count are aliases that return the same LiveData objects under
 * other names, and visible is derived from pendingCount. Whether the room is one-to-one or a group
 * is decided only by whether a subject was passed in.
 */
package chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calls.contact.ContactDetails
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.ChatRoom
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * A chat room as its list row (chat_room_list_cell) and the room screen's header
 * (chat_room_detail_fragment) show it: the peer's contact and name by the calling-contact rules,
 * its number and SIP URI, or the room's [subject] when it is a group; its unread and pending
 * message counts; whether it is muted, read-only, loading.
 */
class ChatMessageViewModel(val chatRoom: ChatRoom, subject: String? = null) : ViewModel(), ContactDetails {
    override val contact = MutableLiveData<Friend?>()
    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>(ChatRoomSecurityLevel.ClearText)

    /** A group room has a subject; a one-to-one room is named after its peer. */
    val subject = MutableLiveData<String?>(subject)
    /**
     * Fixed at construction: setting the subject LiveData later changes neither this nor the flags
     * built on it.
     */
    val isOneToOne: Boolean = subject == null

    /** Only a one-to-one room's peer can be called from the header. */
    val isActionVisible: Boolean get() = isOneToOne

    /** A group room's row counts its members on the avatar. */
    val showCount: Boolean get() = !isOneToOne

    /** The row's peer is a known contact: it shows the contact's name, else [subtitle]. */
    val isContact: Boolean get() = contact.value != null

    /** The peer's number and SIP URI. */
    val phone: MutableLiveData<String> get() = phoneNumber
    val sip = MutableLiveData<String>()

    /** The peer as the address names it (its display name, else its number). */
    val subtitle = MutableLiveData<String>()

    /** Messages not read yet; [count] is the row's badge of them. */
    val unreadCount = MutableLiveData(0)
    /**
     * A getter over the same object, so an update made through either name shows in both.
     */
    val count: MutableLiveData<Int> get() = unreadCount

    /** The row's icon: shown while a message waits to be sent. */
    val pendingCount = MutableLiveData(0)
    /**
     * Starts false; while observed it follows pendingCount, so 2 gives true, and 0 or null gives
     * false.
     */
    val visible = MediatorLiveData(false).apply { addSource(pendingCount) { value = (it ?: 0) > 0 } }

    val messageCount = MutableLiveData(0)
    val isMuted = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val isReadOnly: Boolean = false

    /** The header's footer (shown while muted) and status lines; the unread badge's lift. */
    val footer = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val progress = MutableLiveData(0f)

    init {
        val peer = chatRoom.peerAddress
        // Looked up once, so a contact added after this point is not picked up.
        contact.value = LinphoneApplication.coreContext.core.findFriend(peer)
        val calling = toCallingContact(peer, contact.value)
        displayName.value = calling.displayName
        phoneNumber.value = peer.username
        sip.value = peer.asStringUriOnly()
        // Falls back to the username when the address has no display name.
        subtitle.value = peer.displayName ?: peer.username
    }

    /** Calls the room's peer. */
    fun onCall() {
        // Uses the room's current peer address, not the values copied in init.
        LinphoneApplication.coreContext.startCall(chatRoom.peerAddress)
    }
}
