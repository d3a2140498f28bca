/*
 * Tests the settings page opened by openOther(2): its first two switches set the core's Wi-Fi-only
 * and IPv6 flags, and its third row opens a jitter buffer sheet. The second test recreates the
 * activity while that sheet is open and expects no such sheet anywhere in the rebuilt fragment
 * tree. signOut restores the core values these tests change.
 */
package settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.databinding.MenuBinding3
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.settings.SettingActivity
import cc.cans.canscloud.activities.settings.fragments.BottomSheetSettingsFragment
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkSettingsTest {
    /**
     * Restores Wi-Fi-only off, IPv6 on and a jitter value of 60, which the first test relies on
     * when it expects each switch click to flip its flag.
     */
    @After fun signOut() {
        core.sign_out()
        core.isWifiOnlyEnabled = false
        core.isIpv6Enabled = true
        core.audioJittcomp = 60
    }

    @Test fun rowsAndJitterBufferChangeTheCore() {
        signIn()
        val page = openSettings().openOther(2)
        val rows = { page.binding<MenuBinding3>().listItems }
        rows().at<SwitchCompat>(0, R.id.customSwitch).performClick()
        rows().at<SwitchCompat>(1, R.id.customSwitch).performClick()
        assertTrue(core.isWifiOnlyEnabled)
        assertFalse(core.isIpv6Enabled)

        rows().at<View>(2, R.id.button).performClick()
        idle()
        // The jitter sheet is shown under the tag "AccountBottomSheetDialogFragment".
        val sheet = page.parentFragmentManager.findFragmentByTag("AccountBottomSheetDialogFragment") as BottomSheetSettingsFragment
        // Picking the sheet's first item and cancelling the dialog should leave adaptive jitter
        // compensation on and audioJittcomp at 999.
        sheet.binding.recyclerView.at<View>(0, R.id.item).performClick()
        sheet.dialog!!.cancel()
        idle()
        assertTrue(core.isAudioAdaptiveJittcompEnabled)
        assertEquals(999, core.audioJittcomp)
    }

    @Test fun aJitterBufferSheetShownAcrossARotationCloses() {
        signIn()
        val page = openSettings().openOther(2)
        page.binding<MenuBinding3>().listItems.at<View>(2, R.id.button).performClick()
        idle()
        page.requireActivity().recreate()
        idle()
        // recreate() gives a new activity instance; the resumed SettingActivity is found through
        // the lifecycle monitor and must be the only one.
        val rebuilt = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<SettingActivity>().single()
        // Walks child fragment managers recursively so a sheet nested at any depth would be found.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        assertEquals(emptyList<Fragment>(), rebuilt.supportFragmentManager.all().filterIsInstance<BottomSheetSettingsFragment>())
    }
}
