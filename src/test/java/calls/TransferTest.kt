/*
 * Exercises call transfer with a history entry from 1003 and a call to 1002 whose call screen is
 * open. A target is picked from History, the transfer sheet's dialer or Contacts, and a
 * TransferFragmentBottomSheet then offers the choice. Its cancelOption puts the call through at
 * once. Its transferOption first places a consultation call and opens TransferActivity, whose
 * Transfer joins the two calls. The call mode in SharedCallViewModel is checked along the way
 * because it decides what a Call tap does, and it must return to NORMAL afterwards. tearDown
 * clears the contacts a test added, then signs out.
 */
package calls

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.call.SharedCallViewModel
import app.databinding.HistoryItemBinding
import app.databinding.SearchListBinding2
import app.databinding.SlidingTopBarBinding
import app.model.CallMode
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.TransferActivity
import cc.cans.canscloud.activities.call.fragments.AddCallAndTransferFragmentBottomSheet
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.contact.fragments.DetailContactFragment
import cc.cans.canscloud.models.PhonebookList
import contacts.tap
import contacts.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phonebook.ContactStore
import phonebook.PhonebookEntry
import phonebook.PhonebookType

/** A call to 1002 goes on, its screen open, while the history holds a missed call from 1003. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private lateinit var main: MainActivity
    private lateinit var screen: CallActivity

    @Before fun setUp() {
        signIn()
        // Ended without being answered, so the history starts with one entry from 1003 that both
        // History pages must list.
        core.simulateIncomingCall(Factory.instance().createAddress("sip:1003@company")).terminate()
        main = launchMain()
        main.dial("1002")
        screen = main.callScreen()
    }

    @After fun tearDown() {
        ContactStore.clearContacts()
        signOut()
    }

    /**
     * A getter, so each read looks the model up again and reflects the mode after the latest tap.
     */
    private val mode get() = ViewModelProvider(screen)[SharedCallViewModel::class.java].callMode.value

    /** The call screen's Transfer opens the sheet, in transfer mode, over the main screens. */
    private fun transferSheet(): FragmentManager {
        val sheet = screen.sheet { it.transferButton }
        assertEquals(CallMode.TRANSFER, mode)
        return sheet.childFragmentManager
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. A non-matching
     * leaf has no children, so firstNotNullOf throws; runCatching turns that into null and the
     * search moves to the next sibling. If nothing in the tree matches, the outermost call throws
     * NoSuchElementException.
     */
    private fun View.find(text: String): View = if (this is TextView && this.text == text) this
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { (this as ViewGroup).getChildAt(it).find(text) }.getOrNull() }

    /** The transfer sheet's History tab on that page (0 All, 1 Missed): a tap on its first row gives the choice it offers. */
    private fun historyRowChoice(page: Int): TransferFragmentBottomSheet {
        val history = transferSheet().tap { it.mIcon2 }
        // Page 1 is the Missed page and page 0 the All page.
        history.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = page
        idle()
        // The current page's fragment is taken as the last one in the history's child manager. The
        // list is measured and laid out at 1080x1920 by hand so the RecyclerView binds rows and
        // getChildAt(0) exists.
        val list = history.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.callLogsList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<HistoryItemBinding>(list.getChildAt(0))!!.root.performClick()
        idle()
        // The choice sheet is found by tag in the history fragment's child manager, so it must
        // have been shown there.
        return history.childFragmentManager.findFragmentByTag("transferFragmentBottomSheet") as TransferFragmentBottomSheet
    }

    /** The transfer sheet's dialer: the number typed and called gives the choice it offers. */
    private fun dialedChoice(number: String): TransferFragmentBottomSheet {
        val sheet = transferSheet()
        sheet.dial(number)
        // From the dialer, the choice sheet sits under the sheet's nav host rather than under the
        // sheet itself.
        val dialer = sheet.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return dialer.childFragmentManager.findFragmentByTag("transferFragmentBottomSheet") as TransferFragmentBottomSheet
    }

    /** Transfer now: the call is put through (the stand-in ends it), no call is placed and the call screen closes. */
    private fun transferNow(choice: TransferFragmentBottomSheet) {
        choice.binding.cancelOption.performClick()
        idle()
        // Transfer ends the call on this side, so no call is current and the latest log is 1002's.
        assertNull(core.currentCall)
        assertEquals("1002", core.callLogs[0].remoteAddress.username)
        assertEquals(CallMode.NORMAL, mode)
        assertTrue(screen.isFinishing)
    }

    @Test fun transferNowOnAMissedPageRowPutsTheCallThroughToItsNumber() {
        val choice = historyRowChoice(1)
        assertEquals("1003 : 1003", choice.binding.titleText.text.toString())
        transferNow(choice)
    }

    @Test fun transferNowOnAnAllPageRowPutsTheCallThroughToItsNumber() {
        val choice = historyRowChoice(0)
        assertEquals("1003 : 1003", choice.binding.titleText.text.toString())
        transferNow(choice)
    }

    @Test fun askFirstOnAHistoryRowCallsItWithTransferActivityInFrontWhoseTransferJoinsTheTwoCalls() {
        val choice = historyRowChoice(0)
        // Each call drains the queue of activities started from main; nextStartedActivity gives
        // null when the queue is empty, which ends the sequence. The first call throws away the
        // earlier starts, such as the call screen, so the second sees only what Ask first started.
        fun startedScreens() = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        startedScreens()
        choice.binding.transferOption.performClick()
        answered()
        // No other screen opens over TransferActivity while the consultation call rings or once it is answered.
        val screens = startedScreens()
        assertEquals(listOf(TransferActivity::class.java.name), screens.map { it.component!!.className })
        assertEquals(Call.State.StreamsRunning, core.currentCall!!.state)
        // Built from the one intent main started, so TransferActivity gets the extras it was
        // started with.
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, screens.single()).setup().get()
        assertTrue("Hang up" in texts(transfer.window.decorView))
        tap(transfer.findViewById(R.id.transfer))
        // No call remains, and the two latest logs are the consultation call to 1003 and then the
        // original 1002.
        assertEquals(0, core.calls.size)
        assertEquals(listOf("1003", "1002"), core.callLogs.take(2).map { it.remoteAddress.username })
    }

    @Test fun aNumberTypedOnTheSheetsDialerIsOfferedForTheTransfer() {
        val choice = dialedChoice("1004")
        assertEquals("1004", choice.binding.titleText.text.toString())
        transferNow(choice)
    }

    @Test fun addCallOnTransferActivityOpensTheAddCallSheet() {
        // Ask first on the dialed number places a second call, to 1004, before TransferActivity
        // opens.
        dialedChoice("1004").binding.transferOption.performClick()
        answered()
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, main.started(TransferActivity::class.java)).setup().get()
        transfer.findViewById<View>(R.id.add_call).performClick()
        idle()
        // add_call shows this sheet in TransferActivity's own fragment manager and sets that
        // activity's mode to ADD_CALL. A number dialed there therefore becomes a third call rather
        // than a transfer target.
        val sheet = transfer.supportFragmentManager.findFragmentByTag("addCallAndTransferFragmentBottomSheet") as AddCallAndTransferFragmentBottomSheet
        assertEquals(CallMode.ADD_CALL, ViewModelProvider(transfer)[SharedCallViewModel::class.java].callMode.value)
        sheet.childFragmentManager.dial("1005")
        assertEquals(listOf("1002", "1004", "1005"), core.calls.map { it.remoteAddress.username })
    }

    @Test fun askFirstOnAContactCallsItAndTransferActivityWithTheCallScreensActionsPutsTheHeldCallThrough() {
        // One company contact with a single Extension number, so searching "ann" gives one row.
        ContactStore.addContact(PhonebookEntry("Ann Lee", "1004", listOf(PhonebookList("1004", PhonebookType("Extension", 0)))))
        val contacts = transferSheet().tap { it.mIcon4 }
        // Looked up on every use because the pane's primary navigation fragment changes as the
        // search and then the detail open.
        fun pane() = (contacts.childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        DataBindingUtil.getBinding<SlidingTopBarBinding>(contacts.requireView())!!.topBar.binding.nameView.performClick()
        idle()
        val search = DataBindingUtil.getBinding<SearchListBinding2>(pane().requireView())!!
        search.searchField.setText("ann")
        idle()
        search.resultsList.getChildAt(0).performClick()
        idle()
        val detail = pane() as DetailContactFragment
        detail.requireView().find("Call").performClick()
        idle()
        (detail.parentFragmentManager.findFragmentByTag("transferFragmentBottomSheet") as TransferFragmentBottomSheet).binding.transferOption.performClick()
        answered()
        assertEquals(Call.State.Paused, core.calls.single { it.remoteAddress.username == "1002" }.state)
        // 1002 waits on hold while the consultation call runs, and the mode is already back to
        // NORMAL.
        assertEquals(CallMode.NORMAL, mode)

        val transfer = Robolectric.buildActivity(TransferActivity::class.java, main.started(TransferActivity::class.java)).setup().get()
        assertEquals("Ann Lee", transfer.findViewById<TextView>(R.id.contact_name).text.toString())
        // hold toggles: the first click pauses the consultation call and the second resumes it
        // before the transfer.
        transfer.findViewById<View>(R.id.hold).performClick()
        idle()
        assertEquals(Call.State.Paused, core.calls.single { it.remoteAddress.username == "1004" }.state)
        transfer.findViewById<View>(R.id.hold).performClick()
        transfer.findViewById<View>(R.id.micro).performClick()
        transfer.findViewById<View>(R.id.dialer).performClick()
        idle()
        // micro mutes the core's microphone and dialer shows the numpad.
        assertFalse(core.isMicEnabled)
        assertEquals(View.VISIBLE, transfer.findViewById<View>(R.id.numpad).visibility)

        transfer.findViewById<View>(R.id.transfer).performClick()
        idle()
        assertEquals(0, core.calls.size)
        // All three logs, latest first: the consultation call to 1004, the transferred 1002 and
        // the 1003 from setUp.
        assertEquals(listOf("1004", "1002", "1003"), core.callLogs.map { it.remoteAddress.username })
    }
}
