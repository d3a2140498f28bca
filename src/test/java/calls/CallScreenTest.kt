/*
 * Follows one call to 1002 from the main screen to the call screen: the name and timer shown,
 * hanging up into the call log, and rating the call on the satisfaction banner. The report that is
 * sent is read back from the recordings helper's stored data under "report_bug". Its "calling"
 * entry and its "stamp_report" entry are then checked.
 */
package calls

import android.os.Looper
import android.view.View
import app.model.AbTestGroup
import app.model.CallScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recordings.stored
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    @Before fun setUp() = signIn()
    @After fun tearDown() = signOut()

    @Test fun anAnsweredCallOpensTheCallScreenWithItsNameAndTimerAndHangUpEndsItIntoTheCallLog() {
        val main = launchMain()
        main.dial("1002")
        val screen = main.callScreen()
        val controls = screen.controls
        assertEquals("1002", controls.displayNameText.text.toString())
        // Robolectric doesn't tell the views that their window is shown, which starts a timer.
        screen.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        // 5.5 s of clock puts the timer just past five seconds, shown as "00:05". The log records
        // 5 whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertEquals("00:05", controls.callTimer.text.toString())

        controls.primaryActionButton.performClick()
        idle()
        assertEquals("1002", core.callLogs[0].remoteAddress.username)
        assertEquals(Call.Status.Success, core.callLogs[0].status)
        assertEquals(5, core.callLogs[0].duration)
        // Hanging up the only call finishes the call screen.
        assertTrue(screen.isFinishing)
    }

    @Test fun ratingTheCallOnItsBannerSendsTheCallsReport() {
        val main = launchMain()
        main.dial("1002")
        val banner = main.callScreen().controls.satisfactionBanner
        // Two seconds of talking time, reported below as "00:00:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The rating is found by its content description, and single requires exactly one match.
        ArrayList<View>().also { banner.findViewsWithText(it, "The call sounds poor", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        idle()
        // last() takes the newest report stored under that key.
        val report = stored().getValue("report_bug").values.last()
        assertEquals(listOf("1002", "00:00:02"), listOf("call_outgoing_to", "talking_time").map { report["calling"]!![it] })
        // Options was never opened: the call screen's statistics ran from its start.
        assertEquals(listOf("opus/48 kHz", "64 kbits/s"), listOf("codec", "download_bandwidth").map { report["calling"]!![it] })
        // The start time has two two-digit fields, a four-digit year, then hours, minutes and
        // seconds.
        assertTrue(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d").matches(report["calling"]!!["start_calling_time"] as String))
        assertEquals(CallScreen.CALLING to AbTestGroup.AB2, report["stamp_report"]!!["type"] to report["stamp_report"]!!["satisfaction"])
        // The banner hides once the call is rated.
        assertEquals(View.GONE, banner.visibility)
    }
}
