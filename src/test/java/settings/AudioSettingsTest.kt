/*
 * Checks that the audio rows change the core: echo cancellation, the echo calibration result in
 * the row's subtitle, microphone gain, the first codec's bitrate through a bottom sheet, and the
 * second codec's switch. The record-audio permission is granted before signing in, and the @After
 * restores every core value the test touches.
 */
package settings

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.databinding.MenuHomeBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.settings.fragments.BottomSheetSettingsFragment
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioSettingsTest {
    @After fun restore() {
        core.sign_out()
        core.isEchoCancellationEnabled = true
        core.micGainDb = 0f
        core.audioPayloadTypes.forEach { it.enable(true) }
        core.audioPayloadTypes[0].normalBitrate = 36
    }

    @Test fun audioRowsChangeTheCore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        signIn()
        val page = openSettings().openOther(0)
        val rows = { page.binding<MenuHomeBinding>().rightPanel.menuList }
        rows().at<SwitchCompat>(0, R.id.customSwitch).performClick()
        assertFalse(core.isEchoCancellationEnabled)

        // Row 1's button runs echo calibration, and its result appears as that row's subtitle.
        rows().at<View>(1, R.id.button).performClick()
        idle()
        assertEquals("No echo", rows().at<TextView>(1, R.id.subtitle).text)

        val micGain = rows().at<EditText>(5, R.id.value)
        micGain.setText("2.5")
        micGain.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(2.5f, core.micGainDb)

        // Row 4 opens the bitrate sheet. Choosing its first item and cancelling the dialog sets
        // the first codec's normal bitrate to 10.
        rows().at<View>(4, R.id.button).performClick()
        idle()
        val sheet = page.parentFragmentManager.findFragmentByTag("AudioBottomSheetDialogFragment") as BottomSheetSettingsFragment
        sheet.binding.recyclerView.at<View>(0, R.id.item).performClick()
        sheet.dialog!!.cancel()
        idle()
        assertEquals(10, core.audioPayloadTypes[0].normalBitrate)

        // The left panel's row 1 switch disables the second audio codec.
        page.binding<MenuHomeBinding>().leftPanel.menuList.at<SwitchCompat>(1, R.id.customSwitch).performClick()
        assertFalse(core.audioPayloadTypes[1].enabled())
    }
}
