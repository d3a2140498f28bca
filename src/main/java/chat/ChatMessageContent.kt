/*
 * Holds a chat file's display state as LiveData for the layouts to bind to. The kind is read once
 * from the name at construction and drives the image, video, audio, PDF and generic flags; all of
 * them are false for a voice recording. A file not yet on the device goes through these steps:
 * download() sets a request event, the screen reports onProgress while it fetches, and
 * onDownloaded stores the path and makes a video's thumbnail. openFile() opens the file once it is
 * on the device. Updates set LiveData values directly, so they run on the main thread.
 */
package chat

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import java.io.File
import java.util.Locale

/**
 * One file of a chat message (a message's reply cells, its content cells and the reply preview
 * show it): its name, where it lies on the device once downloaded, its size, and its kind, read
 * from the file's extension. A voice recording is told apart by the sender, so it is given.
 * [isAlone] is set when it is its message's only content, which then shows it at full size.
 *
 * Nothing transfers files here: [download] and [openFile] send their requests as events to the
 * chat screen that shows the content.
 */
class ChatMessageContent @JvmOverloads constructor(
    name: String,
    path: String? = null,
    size: Long = 0,
    voiceRecording: Boolean = false,
    val isAlone: Boolean = false,
) {
    val fileName = MutableLiveData(name)

    /** The file on the device; empty until it is downloaded. */
    val filePath = MutableLiveData(path.orEmpty())

    /**
     * Formatted once from the constructor's size and never refreshed; 1536 bytes shows as "1.5
     * KB".
     */
    val fileSize = MutableLiveData(formatSize(size))

    val showFileSize = MutableLiveData(size > 0)

    val isVoiceRecording = MutableLiveData(voiceRecording)

    /**
     * A voice recording gets no kind, so every flag below is false, even for a name like
     * "clip.mp4".
     */
    private val kind = if (voiceRecording) null else kindOf(name)

    val isImage = MutableLiveData(kind == Kind.IMAGE)

    val isVideo = MutableLiveData(kind == Kind.VIDEO)

    val isAudio = MutableLiveData(kind == Kind.AUDIO)

    val isPdf = MutableLiveData(kind == Kind.PDF)

    /** Neither picture, video, audio, PDF nor voice recording. */
    val isGenericFile = MutableLiveData(kind == Kind.FILE)

    /** Not on the device yet: the content shows its download label instead of its preview. */
    val isDownloadable = MutableLiveData(path.isNullOrEmpty())

    /** "Download" with the size, underlined as a link; a click on it downloads. */
    val downloadLabel = MutableLiveData<Spannable>(downloadText(size))

    /** 0 to 100 while a download goes on, 0 otherwise. */
    val downloadProgress = MutableLiveData(0)

    val progressText = MutableLiveData("")

    /** A frame of a downloaded video. */
    val thumbnail = MutableLiveData<Bitmap?>(null)

    /**
     * Carries this content itself, so the screen knows which file to fetch; each request is a new
     * event object.
     */
    val downloadRequests = MutableLiveData<ConsumableEvent<ChatMessageContent>>()

    val openFileRequests = MutableLiveData<ConsumableEvent<String>>()

    init {
        // Only a video already on the device gets a thumbnail here. The frame is decoded
        // synchronously on the constructing thread, and createVideoThumbnail returns null when it
        // can't decode one.
        if (isVideo.value == true && !path.isNullOrEmpty()) {
            thumbnail.value = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
        }
    }

    fun download() {
        // isDownloadable stays true until onDownloaded, so every call before then sets a fresh
        // request.
        if (isDownloadable.value == true) downloadRequests.value = ConsumableEvent(this)
    }

    /** Asks to open the downloaded file; one not downloaded yet is downloaded first. */
    fun openFile() {
        // The path decides, not isDownloadable; a null path counts as empty and gets downloaded
        // first.
        val path = filePath.value.orEmpty()
        if (path.isEmpty()) download() else openFileRequests.value = ConsumableEvent(path)
    }

    /** The download went [percent] of the way. */
    fun onProgress(percent: Int) {
        downloadProgress.value = percent
        // Example: 42 gives "42%" and 0 gives an empty text; the percent is shown as passed, with
        // no clamping.
        progressText.value = if (percent > 0) "$percent%" else ""
    }

    /** The file is on the device at [path]. */
    fun onDownloaded(path: String) {
        // Clears the bar and the text before the path is set, so no leftover percentage shows on
        // the finished file.
        onProgress(0)
        filePath.value = path
        isDownloadable.value = false
        if (isVideo.value == true) {
            thumbnail.value = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
        }
    }

    /** What a file is, by its name's extension. */
    enum class Kind { IMAGE, VIDEO, AUDIO, PDF, FILE }

    companion object {
        private val IMAGES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")
        private val VIDEOS = setOf("mp4", "mkv", "3gp", "webm", "mov", "avi")
        private val AUDIO = setOf("mp3", "wav", "ogg", "m4a", "aac", "amr", "flac", "opus", "mka")

        @JvmStatic
        fun kindOf(name: String): Kind = when (File(name).extension.lowercase(Locale.ROOT)) {
            in IMAGES -> Kind.IMAGE
            in VIDEOS -> Kind.VIDEO
            in AUDIO -> Kind.AUDIO
            "pdf" -> Kind.PDF
            else -> Kind.FILE
        }

        /** Bytes, KB or MB with one decimal; empty for an unknown size. */
        fun formatSize(size: Long): String = when {
            size <= 0 -> ""
            // 512 bytes gives "512 B"; 1023 bytes still counts in bytes.
            size < 1024 -> "$size B"
            // 1536 bytes gives "1.5 KB", and Locale.US keeps the dot as the decimal mark. Just
            // under 1 MB, 1048575 bytes rounds to "1024.0 KB".
            size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0))
        }

        private fun downloadText(size: Long): Spannable {
            // 2048 bytes gives "Download (2.0 KB)"; the underline spans the whole text.
            val text = if (size > 0) "Download (${formatSize(size)})" else "Download"
            return SpannableString(text).apply { setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
