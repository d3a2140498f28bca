/*
 * Checks the account bottom sheet reached from the side menu against the app-wide core. Accounts
 * are added through the core and the sheet's rows are read. A pick followed by a dismiss must
 * change the core's default account, and the menu's account row and the top status fragment must
 * then reflect it. A second case taps the sheet's add area and expects the assistant activity to
 * start. Every test signs out afterwards so that its accounts don't carry into the next test.
 */
package menu

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetAccountBinding
import app.databinding.CardRowBinding
import app.databinding.SessionBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.assistant.AssistantActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Account
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSheetTest {
    /**
     * A getter rather than a stored value, so each access reads whichever core the application
     * context holds at that moment.
     */
    private val core get() = LinphoneApplication.coreContext.core

    @After fun signOut() = core.sign_out()

    private fun addAccount(user: String, name: String): Account {
        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:$user@company")!!.apply { displayName = name }
        // Only user 1002 has registration enabled. That is why the status bar reads Registered
        // once that account becomes the default.
        params.isRegisterEnabled = user == "1002"
        return core.createAccount(params).also { core.addAccount(it) }
    }

    @Test fun sheetListsTheAccountsAndThePickedOneBecomesDefaultOnDismiss() {
        addAccount("1001", "Ann Lee")
        val second = addAccount("1002", "Bob")
        val menu = openSideMenu()
        val sheet = openSheet(menu)
        val list = DataBindingUtil.getBinding<BottomSheetAccountBinding>(sheet.requireView())!!.accountList
        // Row titles follow the order in which the accounts were added. Before any pick, the check
        // mark is visible only on row 0, and the other row hides it as INVISIBLE rather than GONE.
        assertEquals(listOf("Ann Lee", "Bob"), (0..1).map { list.row(it).findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), (0..1).map { list.row(it).findViewById<View>(R.id.image_check).visibility })

        // The default is checked only after the click, the dialog dismiss and a looper drain have
        // all happened.
        list.row(1).findViewById<View>(R.id.item_account).performClick()
        sheet.dialog!!.dismiss()
        idle()
        assertSame(second, core.defaultAccount)
        val row = DataBindingUtil.getBinding<SessionBinding>(menu.requireView())!!.accountSection.menuList.row(0)
        assertEquals("Bob", row.findViewById<TextView>(R.id.extension).text)
        // The status bar follows the new default account.
        val status = menu.requireActivity().supportFragmentManager.findFragmentById(R.id.top_fragment)!!
        assertEquals("Registered", DataBindingUtil.getBinding<CardRowBinding>(status.requireView())!!.titleText.text.toString())
    }

    @Test fun addAreaOpensTheAssistant() {
        val menu = openSideMenu()
        val sheet = openSheet(menu)
        DataBindingUtil.getBinding<BottomSheetAccountBinding>(sheet.requireView())!!.contentLayout.performClick()
        idle()
        val intent = shadowOf(menu.requireActivity()).nextStartedActivity
        assertEquals(AssistantActivity::class.java.name, intent.component!!.className)
        // Setting up the assistant from the intent shows that the started screen can actually
        // build, not just that it was named.
        Robolectric.buildActivity(AssistantActivity::class.java, intent).setup()
    }
}
