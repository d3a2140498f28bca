/*
 * Each instance owns a MediaPlayer that the constructor prepares at once, so making one reads the
 * file on the calling thread and fills every LiveData. LiveData is set with setValue, so a
 * recording must be made and used on the main thread. While playing, a main-thread Handler polls
 * the player every 500 ms to move progress and valueText. The order of calls is: construct,
 * setTextureView for a video, play, pause or seek as the user asks, and release when the row goes
 * away.
 */
package app.recordings.model

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import app.device.CallLogFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * A call recording in the recordings folder, named "<name>_<yyyy-MM-dd_HH-mm-ss>.<wav|mkv>" (an
 * audio call's sound, or a video call's), with its player: the file is opened when loaded and
 * freed by release. Recordings sort newest first.
 */
class Recording(val path: String, private val recordingListener: RecordingListener) : Comparable<Recording> {
    interface RecordingListener {
        fun onPlayingChanged(isPlaying: Boolean)

        fun onPlaybackEnded()
    }

    companion object {
        /**
         * Group 1 runs from the last slash to the underscore before the time stamp, so a name with
         * underscores stays whole: "Main_Desk_" followed by the stamp gives "Main_Desk". Group 3
         * is the extension.
         */
        private val PATTERN = Pattern.compile(".*/(.+)_(\\d{4}-\\d{2}-\\d{2}_\\d{2}-\\d{2}-\\d{2})\\.(wav|mkv)")

        fun pattern(): Pattern = PATTERN
    }

    /** The other party's name, e.g. "Ann Lee". */
    val title: String
    val date: Date
    val isVideo: Boolean

    val isPlaying = MutableLiveData(false)

    /** The play position and the length, in milliseconds. */
    val progress = MutableLiveData(0)
    val max = MutableLiveData(0)

    /** The time recorded ("14:07"), the play position and the length ("00:12", "01:30"). */
    val subtitle = MutableLiveData<String>()
    val valueText = MutableLiveData<String>()
    val hint = MutableLiveData<String>()

    /** Started since loaded and not yet played to its end. */
    var isCurrent = false
        private set

    private val player = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posts itself again every 500 ms until removeCallbacks, so the shown position lags by at most
     * half a second.
     */
    private val positionUpdate = object : Runnable {
        override fun run() {
            showPosition(player.currentPosition)
            handler.postDelayed(this, 500)
        }
    }

    init {
        val matcher = PATTERN.matcher(path)
        // matches() runs the match that group() reads. A path the pattern doesn't fit makes
        // group() throw, so only paths matching pattern() may be passed.
        matcher.matches()
        title = matcher.group(1)!!
        date = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).parse(matcher.group(2)!!)!!
        isVideo = matcher.group(3) == "mkv"
        subtitle.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

        player.setDataSource(path)
        // prepare reads the file synchronously, and if the file can't be played it throws out of
        // the constructor.
        player.prepare()
        player.setOnCompletionListener {
            handler.removeCallbacks(positionUpdate)
            isCurrent = false
            isPlaying.value = false
            showPosition(0)
            recordingListener.onPlaybackEnded()
        }
        // The duration is in milliseconds: for example, 90500 gives the hint "01:30".
        max.value = player.duration
        hint.value = CallLogFormatter.formatDuration(player.duration / 1000)
        showPosition(0)
    }

    private fun showPosition(position: Int) {
        progress.value = position
        valueText.value = CallLogFormatter.formatDuration(position / 1000)
    }

    fun play() {
        player.start()
        isCurrent = true
        isPlaying.value = true
        // post runs the first update at once, then every 500 ms.
        handler.post(positionUpdate)
        recordingListener.onPlayingChanged(true)
    }

    fun pause() {
        player.pause()
        handler.removeCallbacks(positionUpdate)
        isPlaying.value = false
        recordingListener.onPlayingChanged(false)
    }

    /** The seek bar was moved to [progress] (milliseconds). */
    fun onProgressChanged(progress: Any) {
        // The seek bar's value must be an Int of milliseconds; anything else throws
        // ClassCastException.
        player.seekTo(progress as Int)
        showPosition(progress)
    }

    /** A video recording shows on [textureView] once its surface is there. */
    fun setTextureView(textureView: TextureView) {
        textureView.surfaceTexture?.let { player.setSurface(Surface(it)); return }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) =
                player.setSurface(Surface(texture))

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    fun release() {
        handler.removeCallbacks(positionUpdate)
        // After release the player can't be used again: play or seek then throws
        // IllegalStateException.
        player.release()
        isPlaying.value = false
    }

    /**
     * The comparison is reversed, so the newer date sorts first.
     */
    override fun compareTo(other: Recording): Int = other.date.compareTo(date)
}
