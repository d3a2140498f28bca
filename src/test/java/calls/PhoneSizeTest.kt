/*
 * Lays out the call screens on a small phone configuration with native graphics, so text takes its
 * real size, then checks that the given views run top to bottom, each fully inside the root view.
 * It covers the ringing screen, the dialer tab during a call with its line that leads back to the
 * call, and the transfer sheet's dialer. frames and tap come from the contacts test helpers.
 */
package calls

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActiveCallBinding2
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.OutgoingCallActivity
import cc.cans.canscloud.activities.main.dialer.fragments.DialerFragment
import contacts.frames
import contacts.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The call screens on a 360x640 dp phone, with text measured as drawn: what they show stands one under the other, all on the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSizeTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    /**
     * Builds the view's rectangle in screen coordinates from its location and size.
     */
    private fun View.onScreen() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** Each view shows on the screen, below the one before it. */
    private fun assertStacked(vararg views: View) {
        // The screen bounds are taken from the first view's root, so every view must share that
        // window.
        val screen = Rect(0, 0, views[0].rootView.width, views[0].rootView.height)
        views.map { it.onScreen() }.forEachIndexed { i, rect ->
            assertTrue("$rect is off the screen", screen.contains(rect))
            // Each top is compared with the previous view's bottom. Touching edges pass, and any
            // overlap fails.
            if (i > 0) assertTrue("${views[i]} covers ${views[i - 1]}", views[i - 1].onScreen().bottom <= rect.top)
        }
    }

    @Test fun theRingingScreensActionRowsHangUpAndBannerStandOneUnderTheOther() {
        val main = launchMain()
        main.dial("1002")
        // Built from the intent the main screen started, before the far side answers.
        val screen = Robolectric.buildActivity(OutgoingCallActivity::class.java, main.started(OutgoingCallActivity::class.java)).setup().get()
        frames(screen.window.decorView)
        assertStacked(*listOf(R.id.margin_top, R.id.call_actions_first_row, R.id.call_actions_second_row, R.id.outgoing_hang_up,
            R.id.hang_up_label, R.id.layout_banner).map { screen.findViewById<View>(it) }.toTypedArray())
    }

    @Test fun inACallTheDialersFieldStandsUnderTheTimeLineWhoseTapLeadsBackToTheCall() {
        val main = launchMain()
        main.dial("1002")
        answered()
        // Consumes the call screen intent so the later check reads the next one started.
        main.started(CallActivity::class.java)
        val view = main.tap { it.mIcon3 }.requireView()
        frames(view)
        assertStacked(view.findViewById(R.id.display_account), view.findViewById(R.id.digits), view.findViewById(R.id.numpad))
        // Tapping the line that holds the call duration must start the call screen again.
        tap(DataBindingUtil.getBinding<ActiveCallBinding2>(view)!!.durationView.parent as View)
        assertEquals(CallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test fun theTransferSheetShowsWholeItsDialersLinesStandOneUnderTheOtherAndCallWithNoNumberOffersNothing() {
        val main = launchMain()
        main.dial("1002")
        val sheet = main.callScreen().sheet { it.transferButton }
        val dialer = sheet.childFragmentManager.tap { it.mIcon3 } as DialerFragment
        frames(sheet.requireView())
        val view = dialer.requireView()
        assertStacked(view.findViewById(R.id.top_bar), view.findViewById(R.id.display_account), view.findViewById(R.id.digits),
            view.findViewById(R.id.call_key), sheet.requireView().findViewById(R.id.bottom_fragment))

        // With no digits typed, the call key on the transfer sheet opens no transfer sheet and
        // leaves a single call.
        tap(view.findViewById(R.id.call_key))
        val host = sheet.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertNull(host.childFragmentManager.findFragmentByTag("transferFragmentBottomSheet"))
        assertEquals(1, core.calls.size)
    }
}
