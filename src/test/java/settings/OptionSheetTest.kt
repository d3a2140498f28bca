/*
 * Checks the account page's transport sheet. It marks the current choice, moves the mark when
 * another item is clicked, and writes the choice to the account only when the sheet is dismissed.
 */
package settings

import android.view.View
import android.widget.TextView
import app.databinding.ContactListBinding3
import app.databinding.MainSlidingBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.settings.fragments.BottomSheetSettingsFragment
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.TransportType
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionSheetTest {
    @After fun signOut() = core.sign_out()

    @Test fun theChosenTransportReachesTheAccountWhenTheSheetCloses() {
        val account = signIn()
        val home = openSettings()
        home.binding<MainSlidingBinding>().leftPane.menuList.at<View>(0, R.id.item_settings).performClick()
        idle()
        val page = home.page
        page.binding<ContactListBinding3>().callList.at<View>(0, R.id.button).performClick()
        idle()

        val sheet = page.parentFragmentManager.findFragmentByTag("AccountBottomSheetDialogFragment") as BottomSheetSettingsFragment
        val options = sheet.binding.recyclerView
        // Item 0 is checked because the new account's transport is UDP.
        assertEquals(View.VISIBLE, options.at<View>(0, R.id.image_check).visibility)
        // Picking item 1 only moves the check mark, so the account still reads UDP until the sheet
        // closes.
        options.at<View>(1, R.id.item).performClick()
        assertEquals(View.INVISIBLE, options.at<View>(0, R.id.image_check).visibility)
        assertEquals(TransportType.Udp, account.params.transport)

        // Cancelling the dialog applies the pending choice, TCP, and row 0 of the page then shows
        // it.
        sheet.dialog!!.cancel()
        idle()
        assertEquals(TransportType.Tcp, account.params.transport)
        assertEquals("TCP", page.binding<ContactListBinding3>().callList.at<TextView>(0, R.id.value).text)
    }
}
