package menu

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val core get() = LinphoneApplication.coreContext.core

    @After fun signOut() {
        core.isNetworkReachable = true
        core.sign_out()
    }

    private fun binding(fragment: Fragment) =
        DataBindingUtil.getBinding<SessionBinding>(fragment.requireView())!!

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
        core.addAccount(core.createAccount(params))
        idle()
        row = accountRow(binding)
        assertEquals("Ann Lee", row.findViewById<TextView>(R.id.extension).text)
    }

    @Test fun statusBarButtonOpensTheDrawerWhereAPickedAccountBecomesTheDefaultAndTheBarFollowsItAndBackClosesIt() {
        val accounts = listOf("2001" to "Ann Lee", "2002" to "Bob", "2003" to "Chai").map { (user, name) ->
            // 2003 registers while the network is down: its registration fails.
            core.isNetworkReachable = user != "2003"
            val params = core.createAccountParams()
            params.identityAddress = Factory.instance().createAddress("sip:$user@company")!!.apply { displayName = name }
            params.isRegisterEnabled = true
            core.createAccount(params).also { core.addAccount(it); idle() }
        }
        core.defaultAccount = accounts[0]
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val status = activity.supportFragmentManager.findFragmentById(R.id.top_fragment)!!
        val bar = DataBindingUtil.getBinding<CardRowBinding>(status.requireView())!!
        assertEquals("Registered", bar.titleText.text.toString())
        val menu = activity.supportFragmentManager.findFragmentById(R.id.side_menu)!!.requireView() as ViewGroup
        val drawer = menu.parent.parent as DrawerLayout
        fun openDrawer() {
            bar.iconStart.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            drawer.computeScroll() // the host draws no frames: the slide's end, as a frame would draw it
            idle()
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        }
        openDrawer()
        val header = (menu.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        fun shownName() = ((header.getChildAt(3) as ViewGroup).getChildAt(0) as TextView).text.toString()
        assertEquals("Ann Lee", shownName())

        val rows = (menu.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals(listOf("Ann Lee sip:2001@company", "Bob sip:2002@company", "Chai Registration failed"),
            (0 until rows.childCount).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() })
        rows.getChildAt(2).performClick()
        idle()
        assertEquals(accounts[2], core.defaultAccount)
        assertEquals("Chai", shownName())
        assertEquals("Registration failed", bar.titleText.text.toString())
        rows.getChildAt(0).performClick()
        idle()
        assertEquals("Registered", bar.titleText.text.toString())

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        openDrawer()
        drawer.closeDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun aboutAndSettingsOpenTheirScreensAndQuitAsksThenStops() {
        val menu = openSideMenu()
        val activity = menu.requireActivity()
        val other = binding(menu).otherSection.menuList
        // The menu writes these two icons' ids as numbers.
        assertEquals(listOf(2131231402, 2131231370), listOf(R.drawable.menu_settings, R.drawable.menu_about))
        other.row(1).findViewById<View>(R.id.item_settings).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        other.row(0).findViewById<View>(R.id.item_settings).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component!!.className)
        Robolectric.buildActivity(SettingActivity::class.java, settings).setup()

        val params = core.createAccountParams()
        params.identityAddress = Factory.instance().createAddress("sip:1001@company")
        core.addAccount(core.createAccount(params))
        LinphoneApplication.coreContext.call("sip:1002@company")
        assertEquals(1, core.calls.size)
        other.row(2).findViewById<View>(R.id.item_settings).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Quit App", shadowOf(dialog).title)
        assertTrue(core.accountList.isNotEmpty())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(core.accountList.isEmpty())
        assertTrue(core.calls.isEmpty())
    }
}
