package menu

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SessionBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.about.AboutActivity
import cc.cans.canscloud.activities.settings.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After fun signOut() = core.sign_out()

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
