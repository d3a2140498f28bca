/*
 * Drives the About screen end to end under Robolectric. The side menu's second "other" row starts
 * an activity, and the test builds that activity from the captured intent. It then reads the page
 * hosted in the activity's navigation host and checks that tapping the top bar's row finishes the
 * activity.
 */
package menu

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MenuBinding
import app.databinding.SessionBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test fun aboutShowsTheAppNameAndVersionAndBackClosesIt() {
        val menu = openSideMenu()
        val other = DataBindingUtil.getBinding<SessionBinding>(menu.requireView())!!.otherSection.menuList
        // Row 1 of the other section opens About. Robolectric records the start intent on the
        // shadow activity instead of launching anything, so the intent is read back on the next
        // line.
        other.row(1).findViewById<View>(R.id.item_settings).performClick()
        val intent = shadowOf(menu.requireActivity()).nextStartedActivity
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // Drains the main looper so that the fragment work posted during setup has run before the
        // navigation host is queried.
        idle()
        val host = about.supportFragmentManager.findFragmentById(R.id.about_host_fragment) as NavHostFragment
        val binding = DataBindingUtil.getBinding<MenuBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        assertEquals("CANS Cloud V2.3.6.0", binding.subtitleText.text)
        assertEquals("About", binding.topBar.binding.labelView.text)

        // The top bar's row acts as back on this screen, and finishing the activity is the only
        // effect checked.
        binding.topBar.binding.row.performClick()
        assertTrue(about.isFinishing)
    }
}
