/*
 * Checks the settings home. The account row shows the display name and user, each other-settings
 * row opens its page in the side pane, and the account row opens the account page with the
 * identity as its argument.
 */
package settings

import android.view.View
import android.widget.TextView
import app.databinding.MainSlidingBinding
import cc.cans.canscloud.R
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsHomeTest {
    @After fun signOut() = core.sign_out()

    @Test fun accountsAndOtherRowsOpenTheirPages() {
        signIn()
        val home = openSettings()
        val binding = home.binding<MainSlidingBinding>()
        assertEquals("Ann 1001", binding.leftPane.menuList.at<TextView>(0, R.id.title).text)

        val pages = listOf(R.id.audioSettingsFragment, R.id.callSettingsFragment, R.id.networkSettingsFragment, R.id.advancedSettingsFragment)
        // Rows 0 to 3 map in order to the audio, call, network and advanced pages; openOther
        // clicks and idles, so the destination is read after navigating.
        for ((row, page) in pages.withIndex()) {
            home.openOther(row)
            assertEquals(page, home.pane.currentDestination!!.id)
        }

        binding.leftPane.menuList.at<View>(0, R.id.item_settings).performClick()
        idle()
        assertEquals(R.id.accountSettingsFragment, home.pane.currentDestination!!.id)
        assertEquals("sip:1001@company", home.page.requireArguments().getString("Identity"))
    }
}
