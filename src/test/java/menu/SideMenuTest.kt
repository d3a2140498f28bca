/*
 * Exercises two ways to switch the default account: the drawer opened from the status bar, and the
 * side menu's account sheet. It checks that every view showing the default follows whichever pick
 * came last: the menu row, the drawer header, the status bar and the dialer's top bar. It also
 * covers the menu's About, Settings and Quit rows. The drawer is read by fixed child positions, so
 * its layout order is a precondition here. The After hook restores network reachability before
 * signing out, because threeAccounts leaves the network unreachable.
 */
package menu

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BottomSheetAccountBinding
import cc.cans.canscloud.activities.main.view.TopBarView
import contacts.frames
import contacts.tap
import contacts.texts
import app.databinding.CardRowBinding
import app.databinding.SessionBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.about.AboutActivity
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.settings.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val core get() = LinphoneApplication.coreContext.core

    /**
     * Reachability is restored first, since threeAccounts ends with it off and the next test would
     * otherwise start offline.
     */
    @After fun signOut() {
        core.isNetworkReachable = true
        core.sign_out()
    }

    private fun binding(fragment: Fragment) =
        DataBindingUtil.getBinding<SessionBinding>(fragment.requireView())!!

    /**
     * Row 0 of the account section shows the current default account, or placeholder texts when
     * there is none.
     */
    private fun accountRow(binding: SessionBinding) = binding.accountSection.menuList.row(0)

    @Test fun accountRowShowsTheDefaultAccountOrNoSignIn() {
        val menu = openSideMenu()
        val binding = binding(menu)
        var row = accountRow(binding)
        assertEquals("No sign in", row.findViewById<TextView>(R.id.extension).text)
        assertEquals("Add an account to sign in", row.findViewById<TextView>(R.id.description).text)

        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:1001@company")!!.apply { displayName = "Ann Lee" }
        params.isRegisterEnabled = true
        // The account is added after the menu is already open, so the row must refresh on its own.
        // The row is looked up again after idle, so the assertion reads the rebound view rather
        // than the earlier one.
        core.addAccount(core.createAccount(params))
        idle()
        row = accountRow(binding)
        assertEquals("Ann Lee", row.findViewById<TextView>(R.id.extension).text)
    }

    /** 2001 (the default) and 2002 register; 2003 registers while the network is down, so it fails. */
    private fun threeAccounts() = listOf("2001" to "Ann Lee", "2002" to "Bob", "2003" to "Chai").map { (user, name) ->
        core.isNetworkReachable = user != "2003"
        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:$user@company")!!.apply { displayName = name }
        params.isRegisterEnabled = true
        core.createAccount(params).also { core.addAccount(it); idle() }
    }.also { core.defaultAccount = it[0] }

    /** The main screen's drawer, opened from the status bar's button. */
    private inner class Drawer(val activity: MainActivity) {
        val status = activity.supportFragmentManager.findFragmentById(R.id.top_fragment)!!
        val bar = DataBindingUtil.getBinding<CardRowBinding>(status.requireView())!!
        val menu = activity.supportFragmentManager.findFragmentById(R.id.side_menu)!!.requireView() as ViewGroup
        /**
         * The side menu's view sits two levels below the DrawerLayout.
         */
        val layout = menu.parent.parent as DrawerLayout
        /**
         * A getter, so each read fetches the rows container again instead of keeping the first one
         * seen.
         */
        val rows get() = (menu.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup

        fun open() {
            tap(bar.iconStart)
            assertTrue(layout.isDrawerOpen(GravityCompat.START))
        }

        fun shownName(): String {
            val header = (menu.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            return ((header.getChildAt(3) as ViewGroup).getChildAt(0) as TextView).text.toString()
        }

        fun pick(row: Int) {
            // Picks by row index. idle lets the change reach the other views before anything is
            // asserted.
            tap(rows.getChildAt(row))
            idle()
        }
    }

    @Test fun statusBarButtonOpensTheDrawerWhereAPickedAccountBecomesTheDefaultAndTheBarFollowsItAndBackClosesIt() {
        val accounts = threeAccounts()
        val drawer = Drawer(Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() })
        assertEquals("Registered", drawer.bar.titleText.text.toString())
        drawer.open()
        assertEquals("Ann Lee", drawer.shownName())
        val rows = drawer.rows
        // Each row's first TextView pairs the display name with the address, or with the failure
        // text for the account that registered offline.
        assertEquals(listOf("Ann Lee sip:2001@company", "Bob sip:2002@company", "Chai Registration failed"),
            (0 until rows.childCount).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() })
        // Picking index 2 makes the failed account the default, and both the header and the bar
        // switch to it. Picking 0 then brings back Registered.
        drawer.pick(2)
        assertEquals(accounts[2], core.defaultAccount)
        assertEquals("Chai", drawer.shownName())
        assertEquals("Registration failed", drawer.bar.titleText.text.toString())
        drawer.pick(0)
        assertEquals("Registered", drawer.bar.titleText.text.toString())

        // The first back press only closes the open drawer. frames runs on the layout before the
        // check because the close animates.
        drawer.activity.onBackPressed()
        frames(drawer.layout)
        assertFalse(drawer.layout.isDrawerOpen(GravityCompat.START))
        assertFalse(drawer.activity.isFinishing)
        drawer.open()
        // With the drawer closed without animation, back now finishes the activity.
        drawer.layout.closeDrawer(GravityCompat.START, false)
        drawer.activity.onBackPressed()
        assertTrue(drawer.activity.isFinishing)
    }

    @Test fun aPickInTheDrawerOrTheAccountSheetAlwaysTakesAndTheOtherListFollowsIt() {
        val accounts = threeAccounts()
        val menu = openSideMenu()
        val drawer = Drawer(menu.requireActivity() as MainActivity)
        // Each pick opens a fresh sheet, because the previous one was dismissed.
        fun sheetPick(row: Int) {
            val sheet = openSheet(menu)
            DataBindingUtil.getBinding<BottomSheetAccountBinding>(sheet.requireView())!!.accountList.row(row)
                .findViewById<View>(R.id.item_account).performClick()
            sheet.dialog!!.dismiss()
            idle()
        }
        fun menuRow() = accountRow(binding(menu)).findViewById<TextView>(R.id.extension).text.toString()

        // A sheet pick comes first and a drawer pick follows. Further down the order is reversed,
        // and the later pick must win both times.
        sheetPick(1)
        drawer.open()
        assertEquals("Bob", drawer.shownName())
        drawer.pick(0)
        assertEquals(accounts[0], core.defaultAccount)
        assertEquals("Ann Lee", drawer.shownName())

        drawer.pick(2)
        assertEquals("Chai", menuRow())
        sheetPick(0)
        assertEquals(accounts[0], core.defaultAccount)
        assertEquals("Ann Lee", menuRow())
    }

    @Test fun theDialersBarReadsDialerAndTheDefaultAccountWhichFollowsADrawerPick() {
        threeAccounts()
        val drawer = Drawer(Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() })
        // The dialer is the navigation host's current page. Its TopBarView reads the title, the
        // default account's name and the search label, in that order.
        val bar = (drawer.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TopBarView>(R.id.top_bar)
        assertEquals(listOf("Dialer", "Ann Lee", "Search"), texts(bar))
        drawer.open()
        drawer.pick(2)
        assertEquals(listOf("Dialer", "Chai", "Search"), texts(bar))
        // Once the failed account is the default, the bar's status icon is created from the error
        // LED drawable.
        assertEquals(R.drawable.led_error, shadowOf(bar.binding.statusIcon.drawable).createdFromResId)
    }

    @Test fun aboutAndSettingsOpenTheirScreensAndQuitAsksThenStops() {
        val menu = openSideMenu()
        val activity = menu.requireActivity()
        val other = binding(menu).otherSection.menuList
        // The menu writes these two icons' ids as numbers.
        assertEquals(listOf(2131231402, 2131231370), listOf(R.drawable.menu_settings, R.drawable.menu_about))
        // The other section's rows by index are 0 Settings, 1 About and 2 Quit, and all three
        // share the item_settings view id.
        other.row(1).findViewById<View>(R.id.item_settings).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        other.row(0).findViewById<View>(R.id.item_settings).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        // The settings screen is also set up from its intent, to show that it builds.
        Robolectric.buildActivity(SettingActivity::class.java, settings).setup()

        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:1001@company")
        core.addAccount(core.createAccount(params))
        // An account and a live call exist before Quit, so the test can show afterwards that both
        // are gone.
        LinphoneApplication.coreContext.call("sip:1002@company")
        assertEquals(1, core.calls.size)
        other.row(2).findViewById<View>(R.id.item_settings).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Quit App", shadowOf(dialog).title)
        assertTrue(core.accountList.isNotEmpty())
        // Confirming Quit finishes the activity, empties the account list and ends every call.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(core.accountList.isEmpty())
        assertTrue(core.calls.isEmpty())
    }
}
