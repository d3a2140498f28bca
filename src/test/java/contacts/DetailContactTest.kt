/*
 * Tests the contact detail pane reached through the contacts search: its layout, calling and
 * texting, the transfer choice in transfer mode, blocking through the company server, and how back
 * closes the sliding pane. detail() adds an account and one company contact, then picks the first
 * search result. Blocking tests wait with waitFor because the labels change only after the server
 * replies.
 */
package contacts

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.databinding.SearchListBinding2
import app.databinding.SlidingTopBarBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.contact.fragments.CompaniesContactsFragment
import cc.cans.canscloud.activities.main.contact.fragments.PhoneContactsFragment
import com.google.android.material.tabs.TabLayout
import app.call.SharedCallViewModel
import app.databinding.ContactDetailBinding2
import app.model.CallMode
import cc.cans.canscloud.activities.call.fragments.TransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.contact.fragments.DetailContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DetailContactTest : ContactsTest() {
    /**
     * Depth-first match on a TextView's exact text. Dead-end branches throw inside runCatching and
     * count as null, and no match anywhere throws NoSuchElementException.
     */
    private fun View.find(text: String): View = if (this is TextView && this.text == text) this
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { (this as ViewGroup).getChildAt(it).find(text) }.getOrNull() }

    /** A contact's detail (Ann Lee's by default), picked in the contacts search. */
    private fun detail(name: String = "Ann Lee", vararg numbers: Pair<String, String> = arrayOf("1002" to "Extension", "0812345678" to "Mobile")): Pair<DetailContactFragment, View> {
        addAccount()
        addCompanyContact(name, *numbers)
        // The query is the name's first three letters in lower case: "Ann Lee" gives "ann" and
        // "Spam Caller" gives "spa".
        val (master, search) = search(name.take(3).lowercase())
        search.resultsList.getChildAt(0).performClick()
        idle()
        val detail = master.pane() as DetailContactFragment
        return detail to detail.requireView()
    }

    private fun lastCall() = core.calls.last().remoteAddress.username

    @Test fun showsNameAndLabelledNumbersCallsTextsAndOffersTheTransferSheetInTransferMode() {
        val (detail, view) = detail()
        // After the first text: the name, the two actions, each number under its label, then the
        // block action.
        assertEquals(listOf("Ann Lee", "Message", "Call", "Extension", "1002", "Mobile", "0812345678", "Block number"), texts(view).drop(1))
        view.find("Call").performClick()
        assertEquals("1002", lastCall())
        (view.find("0812345678").parent as View).performClick()
        idle()
        assertEquals("0812345678", lastCall())
        view.find("Message").performClick()
        val sms = shadowOf(activity).nextStartedActivity
        // Message uses the contact's main number, 1002, not the mobile number called last.
        assertEquals(Intent.ACTION_SENDTO to "smsto: 1002", sms.action to sms.dataString)

        // With TRANSFER set on the activity's SharedCallViewModel, Call shows the transfer sheet
        // instead of dialing at once.
        ViewModelProvider(activity)[SharedCallViewModel::class.java].callMode.value = CallMode.TRANSFER
        view.find("Call").performClick()
        idle()
        val sheet = detail.parentFragmentManager.findFragmentByTag("transferFragmentBottomSheet") as TransferFragmentBottomSheet
        assertEquals("1002", sheet.binding.titleText.text)
        sheet.binding.cancelOption.performClick()
        // The two calls placed above remain, and cancelOption adds a third.
        assertEquals(3, core.calls.size)
    }

    @Test fun blocksAndUnblocksTheNumberOnTheCompanyServer() {
        val (_, view) = detail()
        fun confirm(action: String, shown: String) {
            view.find(action).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { texts(view).contains(shown) }
            // Once the reply arrives, the old label must be gone, so Block and Unblock never show
            // together.
            assertEquals(false, texts(view).contains(action))
        }
        confirm("Block number", "Unblock number")
        confirm("Unblock number", "Block number")
    }

    @Test fun aNumberTheServerBlocksShowsUnblock() {
        // The server already reports 0899990000 as blocked.
        val (_, view) = detail("Spam Caller", "0899990000" to "Mobile")
        waitFor { texts(view).contains("Unblock number") }
        assertEquals(false, texts(view).contains("Block number"))
    }

    @Test fun backClosesTheSidePaneOverTheListThePickCameFromAndTheNextPickOpens() {
        addCompanyContact("Ann Lee", "1002" to "Extension")
        addCompanyContact("Bob", "021234567" to "Work")
        addFriend("Joanna Wu", "0823334444")
        addFriend("Zed", "021110000")
        val master = openContacts()
        val slidingPane = master.requireView() as SlidingPaneLayout
        val tabs = master.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Only rows the RecyclerView of that tab page has laid out; first throws until that page
        // exists.
        fun rows(page: Class<out Fragment>) = master.childFragmentManager.fragments.first { page.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.contacts_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // The tap must open the pane on that name, and back must close it again.
        fun pickAndBack(row: View, name: String, back: () -> Unit) {
            tap(row)
            assertTrue(texts(master.pane().requireView()).contains(name))
            assertTrue(slidingPane.isOpen)
            back()
            assertFalse(slidingPane.isOpen)
        }
        // Two ways back: the pane's Back text tapped like a finger, and the system back key
        // followed by frames so the slide ends before isOpen is read.
        val backButton = { tap(master.pane().requireView().find("Back")) }
        val backKey = { activity.onBackPressedDispatcher.onBackPressed(); frames(slidingPane) }

        pickAndBack(rows(CompaniesContactsFragment::class.java)[0], "Ann Lee", backButton)
        pickAndBack(rows(CompaniesContactsFragment::class.java)[1], "Bob", backKey)
        tabs.getTabAt(1)!!.select()
        // The phone tab's page appears and loads its two friends later, so rows can throw until
        // then; runCatching counts that as not yet.
        waitFor { runCatching { rows(PhoneContactsFragment::class.java).size == 2 }.getOrDefault(false) }
        pickAndBack(rows(PhoneContactsFragment::class.java)[0], "Joanna Wu", backButton)
        pickAndBack(rows(PhoneContactsFragment::class.java)[1], "Zed", backKey)

        // The search is reopened from the top bar each time, and its pick opens in the same side
        // pane.
        for ((text, name) in listOf("ann" to "Ann Lee", "bo" to "Bob")) {
            tap(DataBindingUtil.getBinding<SlidingTopBarBinding>(master.requireView())!!.topBar.binding.nameView)
            val search = DataBindingUtil.getBinding<SearchListBinding2>(master.pane().requireView())!!
            search.searchField.setText(text)
            idle()
            pickAndBack(search.resultsList.getChildAt(0), name, backButton)
        }
        // After the search picks, back still leaves the phone tab's list showing.
        assertTrue(rows(PhoneContactsFragment::class.java)[0].isShown)
    }
}
