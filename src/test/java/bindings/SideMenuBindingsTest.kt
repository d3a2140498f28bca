/*
 * Binds the side menu, the settings account row and the text file viewer to their models, using
 * accounts added to the shared core. reset() runs after each test, making the network reachable
 * again and calling sign_out, so accounts and reachability do not carry over. at() walks child
 * indexes to reach nested views without ids. idle() is called after account changes and before
 * models are built from account state.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account.AccountActions
import app.databinding.MarqueeItemBinding3
import app.databinding.SideMenuAccountCellBinding
import app.databinding.TopBarFragmentBindingImpl
import app.sidemenu.SideMenuViewModel
import app.viewmodel.AccountItem
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Account
import org.linphone.core.Factory
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import topbar.TopBarViewModel

/** The side menu's, account rows' and file viewers' layouts through the mapper, bound to their models. */
@RunWith(RobolectricTestRunner::class)
class SideMenuBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * A getter, so each use reads the current core and does not keep one captured when the test
     * class is built.
     */
    private val core get() = LinphoneApplication.coreContext.core

    @After fun reset() {
        core.setNetworkReachable(true)
        // Ends each test with sign_out on the core, so accounts added by addAccount are not left
        // for the next test.
        core.sign_out()
    }

    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).also { it.executePendingBindings() }

    private fun addAccount(user: String, name: String?): Account {
        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:$user@company")!!.apply { displayName = name }
        params.isRegisterEnabled = true
        return core.createAccount(params).also { core.addAccount(it) }
    }

    /**
     * Folds from this view through each index; for example at(3, 0) is child 0 of child 3. Any
     * step that is not a ViewGroup throws ClassCastException.
     */
    private fun ViewGroup.at(vararg path: Int): View = path.fold(this as View) { view, i -> (view as ViewGroup).getChildAt(i) }

    @Test fun eachLayoutInflatesToItsBinding() {
        mapOf(
            R.layout.side_menu_fragment to "SideMenuAccountCellBinding",
            R.layout.side_menu_account_cell to "AccountCellBinding",
            R.layout.settings_account_cell to "MarqueeItemBinding3",
            R.layout.file_text_viewer_fragment to "TopBarFragmentBindingImpl",
            R.layout.file_audio_viewer_fragment to "TopBarFragmentBinding3",
        ).forEach { (layout, name) -> assertEquals(name, inflate(layout).javaClass.simpleName) }
    }

    @Test fun sideMenuShowsTheDefaultAccountAndARowPerAccount() {
        val ann = addAccount("1001", "Ann Lee")
        addAccount("1002", "Bob")
        // Ann is set as default before the model is built, so defaultAccount2 already holds her
        // item.
        core.defaultAccount = ann
        idle()
        val model = SideMenuViewModel()
        val clicked = mutableListOf<String?>()
        val actions = object : AccountActions {
            override fun onAccountClicked(name: String?) { clicked += name }
        }
        // The actions are set before binding, so a tap on the header reaches them.
        model.defaultAccount2.value!!.actions = actions
        val binding = inflate(R.layout.side_menu_fragment) as SideMenuAccountCellBinding
        binding.setMenuState(model)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        val header = root.at(0, 0) as ViewGroup
        // Header child 2 is shown only when there is no default account. Child 3 holds the name
        // (child 0) and the address (child 1).
        assertEquals(View.GONE, header.at(2).visibility)
        assertEquals("Ann Lee", (header.at(3, 0) as TextView).text)
        assertEquals("sip:1001@company", (header.at(3, 1) as TextView).text)
        header.performClick()
        // The header tap reports the account's address string.
        assertEquals(listOf<String?>("sip:1001@company"), clicked)

        // One row per account: its name and address.
        val rows = root.at(0, 1) as LinearLayout
        // The rows bind once shown; here they are bound at once.
        (0 until rows.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(rows.at(it))!!.executePendingBindings() }
        // Each row's first text joins the display name and the address with a space.
        assertEquals(listOf("Ann Lee sip:1001@company", "Bob sip:1002@company"),
            (0 until rows.childCount).map { ((rows.at(it, 0)) as TextView).text.toString() })

        // After the default is cleared and the accounts are refreshed, the model is set again so
        // the binding reads it. Child 2 then shows and the name is hidden.
        core.defaultAccount = null
        model.refreshAccounts()
        binding.setMenuState(model)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, header.at(2).visibility)
        assertEquals(View.GONE, header.at(3, 0).visibility)
        model.destroy()
    }

    @Test fun settingsAccountRowShowsTheNameOrTheFailureAndReportsATap() {
        // Unreachable network makes registration fail. The empty display name makes the row show
        // the user part, 1003.
        core.setNetworkReachable(false)
        val account = addAccount("1003", "")
        val item = AccountItem(account)
        var clicked: String? = null
        item.actions = object : AccountActions {
            override fun onAccountClicked(name: String?) { clicked = name }
        }
        val binding = inflate(R.layout.settings_account_cell) as MarqueeItemBinding3
        binding.setItemModel(item)
        binding.executePendingBindings()
        assertEquals("1003", binding.secondaryText.text.toString())
        assertEquals(View.VISIBLE, binding.primaryText.visibility)
        binding.root.performClick()
        assertEquals("1003", clicked)

        // The first item was built before registration failed. A new item built after idle() reads
        // the failed state and shows "Registration failed".
        idle()
        val failed = AccountItem(account)
        binding.setItemModel(failed)
        binding.executePendingBindings()
        assertEquals("Registration failed", binding.secondaryText.text.toString())
    }

    @Test fun textViewerShowsItsTextAndWaitsWhileLoading() {
        val model = TopBarViewModel()
        val binding = inflate(R.layout.file_text_viewer_fragment) as TopBarFragmentBindingImpl
        // Title and loading are set before binding. Root child 1 shows the title text and child 2
        // is visible while loading.
        model.title().value = "first line"
        model.isLoading().value = true
        binding.setModel(model)
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        assertEquals("first line", (root.at(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, root.at(2).visibility)
    }
}
