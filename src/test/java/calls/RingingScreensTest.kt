/*
 * Drives the incoming and outgoing ringing screens under Robolectric. Each test makes a call
 * arrive or dials one, then builds the matching activity from the intent the main screen started.
 * It reads that activity's data-binding back to tap buttons and check labels. Outcomes are checked
 * on the shared core: its call logs (index 0 holds the latest call), its current call and the
 * states of its calls, plus whether the ringing screen is finishing. setUp rebuilds the main
 * activity for every test, and tearDown signs out.
 */
package calls

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CallScreenBinding3
import app.databinding.StatusMarqueeBinding
import app.model.AbTestGroup
import app.model.CallScreen
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.IncomingCallActivity
import cc.cans.canscloud.activities.call.OutgoingCallActivity
import cc.cans.canscloud.activities.main.MainActivity
import contacts.tap
import contacts.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import recordings.stored

/** The screens of a call that rings: the incoming one when a call arrives, the outgoing one while a call rings out. */
@RunWith(RobolectricTestRunner::class)
class RingingScreensTest {
    private lateinit var main: MainActivity

    @Before fun setUp() { signIn(); main = launchMain() }
    @After fun tearDown() = signOut()

    private fun arrives(number: String) = core.simulateIncomingCall(Factory.instance().createAddress("sip:$number@company")).also { idle() }

    /**
     * Runs the activity through setup() with the intent main.started gives, then takes the binding
     * of the content frame's first child, the root of the inflated layout. The !! fails the test
     * when that root has no binding.
     */
    private fun <T : ViewDataBinding> open(activity: Class<out android.app.Activity>) =
        Robolectric.buildActivity(activity, main.started(activity)).setup().get().let { screen ->
            screen to DataBindingUtil.getBinding<T>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        }

    /**
     * Matches on content description, which findViewsWithText compares as a case-insensitive
     * containment, so single() throws when no view matches or when several do. Unlike contacts.tap
     * it clicks directly rather than sending touches, then idles.
     */
    private fun View.tap(description: String) = ArrayList<View>().also {
        findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single().performClick().also { idle() }

    @Test fun anArrivingCallShowsItsScreenWhereDeclineRefusesItAndWhichClosesWhenTheCallerGivesUp() {
        arrives("4477")
        val (screen, binding) = open<StatusMarqueeBinding>(IncomingCallActivity::class.java)
        assertEquals("4477", binding.marqueeText.text.toString())
        binding.root.tap("Decline")
        // The caller and status are compared as one pair, so a log for the wrong caller fails even
        // with the right status.
        assertEquals("4477" to Call.Status.Declined, core.callLogs[0].remoteAddress.username to core.callLogs[0].status)
        assertTrue(screen.isFinishing)

        // A second call covers the other way out: the caller gives up before anyone answers. The
        // log records that as Missed, and this screen must close as well.
        val call = arrives("5150")
        val (next, _) = open<StatusMarqueeBinding>(IncomingCallActivity::class.java)
        call.terminate()
        idle()
        assertEquals(Call.Status.Missed, core.callLogs[0].status)
        assertTrue(next.isFinishing)
    }

    @Test fun answeringACallThatArrivesDuringAnotherHoldsTheOtherAndOpensTheCallScreen() {
        main.dial("1002")
        answered()
        arrives("4477")
        // The first call stays current while the second only rings.
        assertEquals("1002", core.currentCall!!.remoteAddress.username)
        val (screen, binding) = open<StatusMarqueeBinding>(IncomingCallActivity::class.java)
        binding.root.tap("Answer")
        assertEquals(Call.State.Paused, core.calls.single { it.remoteAddress.username == "1002" }.state)
        assertEquals("4477", core.currentCall!!.remoteAddress.username)
        assertTrue(screen.isFinishing)
        main.started(CallActivity::class.java)
    }

    @Test fun anOutgoingCallShowsTheRingingScreenWhoseHangUpCancelsItAndTheCallScreenOnceAnswered() {
        main.dial("1002")
        val (screen, binding) = open<CallScreenBinding3>(OutgoingCallActivity::class.java)
        assertEquals("1002" to Call.State.OutgoingRinging, binding.displayNameView.text.toString() to core.currentCall!!.state)
        // Hanging up before the far end answers is logged as Aborted, not Declined.
        screen.findViewById<View>(R.id.outgoing_hang_up).performClick()
        idle()
        assertEquals(Call.Status.Aborted, core.callLogs[0].status)
        assertTrue(screen.isFinishing)

        main.dial("1003")
        val (next, _) = open<CallScreenBinding3>(OutgoingCallActivity::class.java)
        // Answering alone must finish the ringing screen, with no tap on it.
        answered()
        assertTrue(next.isFinishing)
        main.started(CallActivity::class.java)
    }

    @Test fun theRingingScreensButtonsShowTheirWords() {
        arrives("4477")
        val (incoming, _) = open<StatusMarqueeBinding>(IncomingCallActivity::class.java)
        assertTrue(texts(incoming.window.decorView).containsAll(listOf("Answer", "Decline")))
        // Ends the incoming call before dialing, so the outgoing screen below belongs to the only
        // call in progress.
        incoming.window.decorView.tap("Decline")

        main.dial("1002")
        val (outgoing, _) = open<CallScreenBinding3>(OutgoingCallActivity::class.java)
        assertTrue("Hang up" in texts(outgoing.window.decorView))
    }

    @Test fun theBannersAnswersAreFingerSizedAndTakeATouchWhereTheyShow() {
        main.dial("1002")
        val (screen, binding) = open<CallScreenBinding3>(OutgoingCallActivity::class.java)
        idle()
        // The rating icon is found by its content description. A finger is 48 dp turned into
        // pixels by the density, e.g. 96 px at density 2.0.
        val icon = ArrayList<View>().also { binding.root.findViewsWithText(it, "The call sounds good", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        val finger = 48 * screen.resources.displayMetrics.density
        assertTrue(icon.width >= finger && icon.height >= finger)
        // This is contacts.tap, a real touch at the icon's centre, so the icon must take touches
        // where it is drawn, not just be clickable.
        tap(icon)
        // The last value stored under report_bug carries a stamp_report map whose type and
        // satisfaction must name the outgoing-call screen and group AB1.
        val report = stored().getValue("report_bug").values.last()
        assertEquals(CallScreen.CALL_OUTGOING to AbTestGroup.AB1, report["stamp_report"]!!["type"] to report["stamp_report"]!!["satisfaction"])
    }
}
