/*
 * Checks the rows drawn by the call adapters, the outgoing-call entries and the conference
 * participant view, with two calls placed in setUp so 1002 is held and 1003 is current.
 * RecyclerViews are measured and laid out by hand at 1080x1920 px so that their rows exist. Views
 * that use data binding are first attached to an activity's window. Texts are read through a
 * helper that reports hidden views as "-", so a row's missing status appears in the expected
 * strings.
 */
package calls

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call.CallItem
import app.calls.CallsAdapter
import app.calls.ConferenceAdapter
import app.calls.ConferenceParticipantViewModel
import app.databinding.CallTimerBinding2
import app.databinding.ChronometerMarqueeBinding
import app.device.BindingAdapters
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.views.ConferenceParticipantView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.conference
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The call rows the adapters and views show, over two calls (1002 held, 1003 current). */
@RunWith(RobolectricTestRunner::class)
class CallRowsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        signIn()
        // Placing the second call holds the first; idle lets both state changes land.
        LinphoneApplication.coreContext.call("1002")
        LinphoneApplication.coreContext.call("1003")
        idle()
    }

    @After fun tearDown() = signOut()

    /**
     * A RecyclerView creates no children until it is measured and laid out. Exact specs give it
     * 1920 px of height to fill with rows.
     */
    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Bindings bind views on a window. */
    private fun <T : View> onScreen(view: T): T =
        view.also { Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(it) }

    /**
     * A view that is invisible or gone reads as "-", so the held row gives "1002 On hold" and the
     * current one gives "1003 -".
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "-" }

    @Test fun callsAdapterShowsEachCallsNumberWithTheStatusOfTheHeldOnesAndHandsBackTheOneHungUp() {
        val calls = ArrayList(core.calls.map { CallItem(it) })
        val hungUp = ArrayList<CallItem>()
        // The callback collects the CallItem of the row whose hang-up button is clicked.
        val rows = rows(CallsAdapter(context, calls) { hungUp.add(it) })
        assertEquals(listOf("1002 On hold", "1003 -"), rows.map { "${it.text(R.id.display_name)} ${it.text(R.id.status_call)}" })
        rows[1].findViewById<View>(R.id.hang_up).performClick()
        assertEquals(calls[1], hungUp.single())
    }

    @Test fun outgoingRowsShowTheCurrentCallCallingAndTheOtherOnHold() {
        val list = onScreen(LinearLayout(context))
        // setEntries inflates one row per call into the linear layout. Each row's binding sits on
        // the first child of the inflated view.
        BindingAdapters.setEntries(list, core.calls.map { CallItem(it) }, R.layout.call_outgoing_cell)
        idle()
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<ChronometerMarqueeBinding>((list.getChildAt(it) as ViewGroup).getChildAt(0))!! }
        // The held call's right layout is dimmed to alpha 0.5, while the current call's stays at
        // 1.0.
        assertEquals(listOf("1002 hold 0.5", "1003 calling… 1.0"), rows.map { "${it.title.text} ${it.status.text} ${it.rightLayout.alpha}" })
    }

    @Test fun conferenceRowsShowEachParticipantWithTheTimeSinceTheyJoined() {
        val conference = conference("sip:1002@company", "sip:1003@company")
        val participants = conference.participantList.map { ConferenceParticipantViewModel(conference, it) }
        val calls = ArrayList(core.calls.map { CallItem(it) })
        val rows = rows(ConferenceAdapter(context, participants, calls) {})
        assertEquals(listOf("1002", "1003"), rows.map { it.text(R.id.display_name) })

        // The view's constructor needs an attribute set, and buildAttributeSet gives an empty one.
        val view = onScreen(ConferenceParticipantView(context, Robolectric.buildAttributeSet().build()))
        view.setData(participants[0])
        val binding = DataBindingUtil.getBinding<CallTimerBinding2>(view.getChildAt(0))!!
        binding.executePendingBindings()
        assertEquals("1002", ((binding.root as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        // The timer is matched by pattern because some seconds pass after joining. It must still
        // read under ten seconds.
        assertTrue(binding.timerView.text.matches(Regex("00:0[0-9]")))
    }
}
