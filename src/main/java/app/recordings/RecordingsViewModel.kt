/*
 * Keeps the list of recordings and a shared playing flag for a view to observe. loadRecordings
 * releases the old items, scans the recordings directory for paths matching Recording's pattern,
 * sorts them and publishes the list; deleteRecordings removes files and then reloads. One shared
 * listener requests audio focus on the first playback change and abandons it when playback ends or
 * the model is cleared.
 */
package app.recordings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media.AudioFocusRequestCompat
import app.device.NameUtils
import app.device.FileUtils
import app.recordings.model.Recording
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.tools.Log
import java.io.File

class RecordingsViewModel : ViewModel() {
    val recordings = MutableLiveData<ArrayList<Recording>>()
    val playing = MutableLiveData<Boolean>()
    /**
     * Set on the first playback change and cleared when playback ends or in onCleared; null means
     * this model holds no focus.
     */
    private var focusRequest: AudioFocusRequestCompat? = null

    init {
        playing.value = false
    }

    override fun onCleared() {
        for (recording in recordings.value.orEmpty()) {
            recording.release()
        }

        focusRequest?.let {
            NameUtils.abandonAudioFocus(LinphoneApplication.coreContext.context, focusRequest!!).also { focusRequest = null }
        }

        super.onCleared()
    }

    fun deleteRecordings(list: ArrayList<Recording>) {
        for (recording in list) {
            // Stop playback if this recording is playing
            if (recording.isPlaying.value == true && recording.isCurrent) {
                playing.value = false
            }

            // Delete file from storage
            Log.i("[Recordings] Deleting recording ${recording.path}")
            FileUtils.deleteFile(recording.path)
        }

        // Refresh view
        loadRecordings()
    }

    /**
     * One listener is shared by every Recording this model creates, so playback from any item
     * drives playing and audio focus.
     */
    private val recordingListener: Recording.RecordingListener = object :
        Recording.RecordingListener {
        override fun onPlaybackEnded() {
            focusRequest?.let {
                NameUtils.abandonAudioFocus(
                    LinphoneApplication.coreContext.context,
                    focusRequest!!
                ).also { focusRequest = null }
            }
            playing.value = false
        }

        override fun onPlayingChanged(isPlaying: Boolean) {
            // Requests focus only once, so later changes such as pauses keep the same request
            // until playback ends.
            if (focusRequest == null) {
                focusRequest = NameUtils.requestAudioFocus(LinphoneApplication.coreContext.context)
            }

            playing.value = isPlaying
        }
    }

    fun loadRecordings() {
        // Release previously loaded recordings
        for (recording in recordings.value.orEmpty()) {
            recording.release()
        }

        // Read recording files from storage
        val list = ArrayList<Recording>()
        // listFiles returns null when the directory is missing or unreadable, which yields an
        // empty list here.
        val files = FileUtils.recordingsDir().listFiles() ?: arrayOf<File>()
        for (file in files) {
            Log.i("[Recordings] Found file ${file.path}")
            if (Recording.pattern().matcher(file.path).matches()) {
                list.add(Recording(file.path, recordingListener))
                Log.i("[Recordings] Found record ${file.path}")
            }
        }
        // Orders items with Recording's own compareTo.
        list.sort()

        // Will tell the VIEW that it needs to update its UI
        recordings.value = list
    }
}
