/*
 * Lists, plays and deletes call recordings through RecordingsFragment, reached by navigating
 * MainActivity's host directly. record writes an empty file into the recordings directory and
 * registers 90,000 ms of media info with Robolectric's media player shadow. That makes every row
 * show a 01:30 duration with no real audio. Rows are read through each holder's CheckSeekBinding.
 * Playback is checked on both the view model's playing value and the icon's selected state.
 */
package recordings

import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallVideoBinding
import app.databinding.CheckSeekBinding
import app.device.FileUtils
import app.recordings.RecordingsViewModel
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.recordings.fragments.RecordingsFragment
import contacts.texts
import contacts.waitFor
import menu.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private fun record(name: String) = File(FileUtils.recordingsDir().apply { mkdirs() }, name).apply {
        writeText("")
        // 90,000 ms is 90 s, which is the 01:30 shown in the rows. The second value is passed as
        // 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(90_000, 0))
    }

    private fun RecyclerView.row(position: Int) = DataBindingUtil.getBinding<CheckSeekBinding>(findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test fun recordingsFolderListsPlaysWithAudioFocusAndDeletesThePicked() {
        record("Bob_2024-05-06_09-15-00.wav")
        val ann = record("Ann Lee_2024-05-07_10-00-00.mkv")
        // A file whose name doesn't match the pattern, in the same folder. The item count of two
        // shows that it is skipped.
        record("notes.txt")

        // Nothing in the app opens the recordings yet: shown in the main screen's navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav.navController.navigate(R.id.recordingsFragment)
        idle()
        val fragment = nav.childFragmentManager.primaryNavigationFragment as RecordingsFragment
        val screen = DataBindingUtil.getBinding<CallVideoBinding>(fragment.requireView())!!
        val list = screen.participantList
        // The .mkv recording is row 0 and the .wav one is row 1. Each row shows the name, the time
        // of day from the file name, 00:00 and the 01:30 duration.
        assertEquals(listOf("Ann Lee", "10:00", "00:00", "01:30"), texts(list.getChildAt(0)))
        assertEquals(listOf("Bob", "09:15", "00:00", "01:30"), texts(list.getChildAt(1)))
        assertEquals(2, list.adapter!!.itemCount)

        val model = ViewModelProvider(fragment)[RecordingsViewModel::class.java]
        list.row(0).iconView.performClick()
        idle()
        // A play click sets playing, selects the icon and makes an audio focus request to
        // AudioManager. A second click clears both.
        assertEquals(true to true, model.playing.value to list.row(0).iconView.isSelected)
        assertNotNull(shadowOf(activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest)
        list.row(0).iconView.performClick()
        idle()
        assertEquals(false to false, model.playing.value to list.row(0).iconView.isSelected)

        // Edit, pick Ann Lee's recording, Delete.
        screen.controlLayout.getChildAt(2).performClick()
        idle()
        assertEquals(View.VISIBLE to View.GONE, screen.fragmentContainer.visibility to screen.controlLayout.visibility)
        list.row(0).root.performClick()
        idle()
        assertEquals(true, list.row(0).checkBox.isChecked)
        screen.fragmentContainer.findViewById<View>(R.id.delete).performClick()
        // Deletion completes asynchronously, so waitFor polls until one item remains. By then the
        // file is gone and edit mode has been left.
        waitFor { list.adapter!!.itemCount == 1 }
        assertFalse(ann.exists())
        assertEquals(View.GONE, screen.fragmentContainer.visibility)
    }
}
