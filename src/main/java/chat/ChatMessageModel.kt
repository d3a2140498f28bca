package chat

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.util.Date
import org.linphone.core.ChatMessage
import org.linphone.core.Friend

/**
 * One chat message as its bubble (chat_message_list_cell) and the reply bubble quoting it
 * (chat_message_reply_bubble) show it: the SDK's [chatMessage] (direction, forward, reply and
 * ephemeral flags), the sender, the text, the files ([replies], one [ChatMessageContent] each) and
 * the message it answers ([message]). The list that shows the messages sets the display state.
 */
class ChatMessageModel @JvmOverloads constructor(
    val chatMessage: ChatMessage?,
    senderName: String? = null,
    text: String? = null,
    time: Long = 0,
    contents: List<ChatMessageContent> = emptyList(),
) {
    /** The sender's name as the address gives it; the bubble prefers [contact]'s name. */
    val displayName = MutableLiveData(senderName)

    /** The sender's contact, when there is one. */
    val contact = MutableLiveData<Friend?>(null)

    /** The text; empty for a message of files only (its text view is hidden). */
    val messageText = MutableLiveData<Spannable>(SpannableString(text.orEmpty()))

    /** When it was sent, as a time of day; an incoming bubble puts the sender's name after it. */
    val title = MutableLiveData(if (time > 0) DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time)) else "")

    /** Its files. */
    val replies = MutableLiveData(ArrayList(contents))

    /** The message this one answers, quoted above its text. */
    val message = MutableLiveData<ChatMessageModel?>(null)

    /** The delivery state icon (a drawable id, 0 for none) of an outgoing message. */
    val progress = MutableLiveData(0)

    /** Shows the delivery state icon of an outgoing message. */
    val isForwarded = MutableLiveData(false)

    /** The bubble's background (a drawable id, 0 for none). */
    val statusIcon = MutableLiveData(0)

    /** What is left of an ephemeral message's life, shown beside its hourglass. */
    val summary = MutableLiveData("")

    /** A file of it is being sent or received: the bubble's progress bar shows, as for [isEphemeral]. */
    val isRead = MutableLiveData(false)

    /** Its ephemeral countdown runs: the progress bar shows. */
    val isEphemeral = MutableLiveData(false)

    /** Hides the time and sender line (a message right after one of the same sender's). */
    val selected = MutableLiveData(false)

    /** Hides an incoming message's avatar (kept in place) while it is set. */
    val isEditing = MutableLiveData(false)
}
