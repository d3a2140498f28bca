/*
 * Drives a call screen's controls with the helpers in CallsSupport: sign in, dial from the main
 * screen, and open the call screen once the call is answered. The tests cover adding a second call
 * from the hold control's sheet and then ending and resuming calls, opening the options drawer to
 * read the running statistics, and the labels on the numpad and the call controls. Every click is
 * followed by idling the main looper, so the core's state changes land before the assertions.
 */
package calls

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.call.SharedCallViewModel
import app.calls.CallStatsProvider
import app.model.CallMode
import cc.cans.canscloud.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** In a call to 2718, from the call screen's controls. */
@RunWith(RobolectricTestRunner::class)
class CallControlsTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    /**
     * single fails when no call, or more than one call, has that username.
     */
    private fun call(number: String) = core.calls.single { it.remoteAddress.username == number }

    /**
     * Gathers the text of every TextView in the tree, the view itself included if it is one.
     */
    private fun words(view: View) = view.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test fun addCallPlacesASecondCallAndPauseTakesTheCallLeftOffHoldAndBack() {
        val main = launchMain()
        main.dial("2718")
        val screen = main.callScreen()
        val sheet = screen.sheet { it.holdButton }
        // The view model is scoped to the activity, so the sheet and the screen share callMode. It
        // reads ADD_CALL while the sheet is open.
        val mode = ViewModelProvider(screen)[SharedCallViewModel::class.java].callMode
        assertEquals(CallMode.ADD_CALL, mode.value)
        sheet.childFragmentManager.dial("6021")
        // Answering the second call puts 2718 on hold and returns the mode to NORMAL.
        answered()
        assertEquals(Call.State.Paused, call("2718").state)
        assertEquals(Call.State.StreamsRunning, call("6021").state)
        assertEquals(CallMode.NORMAL, mode.value)

        // The primary action ends the current call to 6021 and leaves 2718 paused. Pause then
        // toggles that call, and the button's selected state follows whether it is held.
        screen.controls.primaryActionButton.performClick()
        idle()
        screen.controls.pauseButton.performClick()
        idle()
        assertEquals(Call.State.StreamsRunning, call("2718").state)
        assertTrue(!screen.controls.pauseButton.isSelected)
        screen.controls.pauseButton.performClick()
        idle()
        assertEquals(Call.State.Paused, call("2718").state)
        assertTrue(screen.controls.pauseButton.isSelected)
    }

    @Test fun optionsShowsTheRunningCallsStatisticsThatTheBugReportReads() {
        val main = launchMain()
        main.dial("2718")
        val screen = main.callScreen()
        screen.controls.optionsButton.performClick()
        // The core reports a running call's statistics every second; Robolectric draws no frames,
        // so the drawer slides as each frame would.
        repeat(50) {
            screen.controls.drawerLayout.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(screen.controls.drawerLayout.isDrawerOpen(GravityCompat.END))
        val page = screen.findViewById<View>(R.id.side_menu_content)
        assertTrue(words(page).containsAll(listOf("2718", "20 ms", "0.00%", "64 kbits/s")))
        // The jitter is also kept on CallStatsProvider, not only in the drawer's views.
        assertEquals("20 ms", CallStatsProvider.jitter)
    }

    @Test fun theNumpadKeysAndTheCallButtonsShowTheirWords() {
        val main = launchMain()
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")
        // mIcon3 opens the dialer tab, whose numpad must show all twelve keys and Erase.
        assertTrue(words(main.tap { it.mIcon3 }.requireView().findViewById(R.id.numpad)).containsAll(keys + "Erase"))
        main.dial("2718")
        val controls = main.callScreen().controls
        assertTrue(words(controls.root).containsAll(keys + listOf("Sound", "Add call", "Bluetooth", "Earpiece", "Close", "Hide the keypad")))
    }
}
