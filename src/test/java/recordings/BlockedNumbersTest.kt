/*
 * Runs the blocked-numbers settings page against a local company server started from stubbed
 * responses. The test signs an account into the server's domain and walks from the settings home
 * to the page. It then checks the list, the search filter, the select-all toggle, pull-to-refresh
 * and unblocking. Retrofit callbacks are moved to the main thread first, so the list updates they
 * cause are visible to waitFor's polling. After each test the account is signed out and the server
 * is stopped.
 */
package recordings

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ContactListBinding3
import app.databinding.MainSlidingBinding
import app.databinding.SearchListBinding3
import app.extension.BlockNumberApi
import app.viewmodel.BlockedNumbersViewModel
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.settings.fragments.BlockNumbersSettingsFragment
import contacts.waitFor
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.CompanyServer
import settings.at
import settings.binding
import settings.core
import settings.openSettings
import settings.page
import shell.retrofitCallsBackOnTheMainThread

@RunWith(RobolectricTestRunner::class)
class BlockedNumbersTest {
    /**
     * JUnit 4 creates a new test instance for every test method, so each test starts its own
     * server.
     */
    private val server = CompanyServer.start("stubs/server")

    @After fun stop() {
        core.sign_out()
        server.stop()
    }

    /**
     * Reads the phone number text of each laid-out child, in on-screen order.
     */
    private fun SearchListBinding3.numbers() = (0 until contactList.childCount).map {
        contactList.getChildAt(it).findViewById<TextView>(R.id.phone_number).text.toString()
    }

    @Test fun accountPageListsFiltersSelectsUnblocksAndRefreshes() {
        retrofitCallsBackOnTheMainThread()
        val params = core.createAccountParams()
        // The identity's domain is set to the server's domain, so the account points at the local
        // server.
        params.identityAddress = Factory.instance().createAddress("sip:1001@company")!!.apply { domain = server.domain() }
        core.createAccount(params).also { core.addAccount(it); core.defaultAccount = it }

        // Settings home -> the account's page -> its "Blocked numbers" row.
        val home = openSettings()
        // Row 0 of the left pane opens the account's page, and row 3 on that page is its blocked
        // numbers entry.
        home.binding<MainSlidingBinding>().leftPane.menuList.at<View>(0, R.id.item_settings).performClick()
        idle()
        home.page.binding<ContactListBinding3>().contactList.at<View>(3, R.id.customButton).performClick()
        idle()
        val page = home.page as BlockNumbersSettingsFragment
        val list = page.binding<SearchListBinding3>()
        // The first load, served by the stubbed server, holds a single number.
        waitFor { list.numbers() == listOf("0899990000") }

        // A number blocked elsewhere (as the contact detail blocks it) shows up on a pull to refresh.
        var blocked = false
        // Blocks a number through the API directly, outside the page, and waits until the reply
        // code is 200.
        BlockNumberApi.blockNumber("0811112222") { blocked = it.code == 200 }
        waitFor { blocked }
        // SwipeRefreshLayout offers no public way to fire its listener. The private mListener
        // field is therefore read by reflection and invoked, as a pull would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { list.numbers() == listOf("0899990000", "0811112222") }

        // The search narrows the list to numbers matching the typed text, and clearing the text
        // brings both numbers back.
        list.searchInput.setText("0811")
        idle()
        assertEquals(listOf("0811112222"), list.numbers())
        list.searchInput.setText("")
        idle()

        val model = ViewModelProvider(page)[BlockedNumbersViewModel::class.java]
        // The title button toggles. The first click selects both numbers and reads Clear, and the
        // second clears the selection and reads Select all. The count text comes from the view
        // model's live value.
        list.titleText.performClick()
        idle()
        assertEquals("Clear" to "2 selected", list.titleText.text.toString() to model.selectedCountLive.value)
        list.titleText.performClick()
        idle()
        assertEquals("Select all" to "0 selected", list.titleText.text.toString() to model.selectedCountLive.value)

        // Select the first number, Unblock, confirm: the server unblocks it and the list reloads.
        list.contactList.getChildAt(0).performClick()
        // countText serves as the Unblock action. It opens a confirmation, and only the positive
        // button sends the request before the list reloads.
        list.countText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { list.numbers() == listOf("0811112222") }
    }
}
