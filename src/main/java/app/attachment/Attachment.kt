/*
 * Describes one picked attachment for its cell. The kind is derived once from the file name, and
 * the boolean helpers pick which variant of the cell the layout shows. Opening the file is not
 * handled here: it is signalled through a one-shot event that the chat screen observes.
 */
package app.attachment

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import chat.ChatMessageContent
import chat.ChatMessageContent.Kind
import java.io.File

/**
 * A file picked to go with the message being written (the chat room's attachments row,
 * chat_message_attachment_cell): a picture shows itself, a video a frame of it with a play
 * badge, anything else its name with an icon of its kind.
 */
class Attachment @JvmOverloads constructor(val url: String, val name: String = File(url).name) {
    /**
     * Derived from [name], not from the file's contents; with the default name, a url of
     * "/x/a.mp4" is classified by "a.mp4".
     */
    private val kind = ChatMessageContent.kindOf(name)

    /** A video's frame, made when the file is on the device. */
    val thumbnail = MutableLiveData<Bitmap?>(null)

    /**
     * Each open() sets a new ConsumableEvent carrying [url].
     */
    val openRequests = MutableLiveData<ConsumableEvent<String>>()

    /**
     * Runs once at construction, on the calling thread, and only for a video whose path exists on
     * disk; in every other case [thumbnail] stays null, and createVideoThumbnail may also return
     * null when no frame can be read.
     */
    init {
        if (isLocal() && File(url).exists()) {
            thumbnail.value = ThumbnailUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND)
        }
    }

    /** A picture: the row shows the file itself. */
    fun hasThumbnail(): Boolean = kind == Kind.IMAGE

    /** A video: the row shows [thumbnail] with the play badge. */
    fun isLocal(): Boolean = kind == Kind.VIDEO

    fun isPdf(): Boolean = kind == Kind.PDF

    fun isAudio(): Boolean = kind == Kind.AUDIO

    /** Asks the chat screen to open the file. */
    fun open() {
        // LiveData's setValue must be called on the main thread.
        openRequests.value = ConsumableEvent(url)
    }
}
