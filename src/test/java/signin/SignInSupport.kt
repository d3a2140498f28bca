/*
 * Shared steps for the sign-in tests: startCompany and endCompany bracket each test, and the rest
 * drive the app as a user would. signIn builds on openAssistant and leaves Okta's page answered.
 * nextStarted and waitFor then wait for the screen that follows, since the company server replies
 * from its own thread. okta is one object for all tests, so startCompany both installs it and
 * empties its session.
 */
package signin

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BottomSheetAccountBinding
import app.databinding.ContactEditBinding
import app.databinding.SessionBinding
import auth.OktaSessionHelper
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.core.CorePreferences
import menu.idle
import menu.openSideMenu
import menu.row
import okta.OktaService
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import shell.retrofitCallsBackOnTheMainThread

/** Okta's users: ann is extension 1001 of the company server; eve's token is unknown to it. */
val okta = OktaService(mapOf("ann" to ("ann-pw" to "token-1001"), "eve" to ("eve-pw" to "token-9999")))

/** The company server, reached at the company domain 127.0.0.1 with its port as the server port. */
fun startCompany(): CompanyServer {
    retrofitCallsBackOnTheMainThread()
    val server = CompanyServer.start("stubs/server")
    // The port is saved so the app's calls to the company domain reach this server's port.
    LinphoneApplication.corePreferences.serverPort = server.port()
    // With a client already set, OktaSessionHelper.init makes none of its own.
    OktaSessionHelper.client = okta
    okta.sessionClient.clear()
    return server
}

/** Ends the test's sign-in: accounts, saved settings (the core outlives a test) and the server. */
fun endCompany(server: CompanyServer) {
    // Idled after signing out, so work the sign-out posts runs before the settings are cleared.
    LinphoneApplication.coreContext.core.sign_out()
    idle()
    // The settings behind CorePreferences are reached through its private prefs field. commit()
    // writes at once, so the next test starts with empty settings.
    val prefs = CorePreferences::class.java.getDeclaredField("prefs").apply { isAccessible = true }
    (prefs.get(LinphoneApplication.corePreferences) as SharedPreferences).edit().clear().commit()
    server.stop()
}

/** Idles the main thread until [done], while the server answers on its own. */
fun waitFor(what: String, done: () -> Boolean) {
    // At most 200 rounds of idle plus a 25 ms sleep, about 5 seconds of waiting, before the test
    // fails.
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(25)
    }
    fail("Timed out waiting for $what")
}

/** Opens the sign-in assistant as a user adding an account does: side menu, account sheet, add. */
fun openAssistant(): AssistantActivity {
    val menu = openSideMenu()
    // Row 0 of the account section holds the item_account view that opens the account sheet.
    DataBindingUtil.getBinding<SessionBinding>(menu.requireView())!!.accountSection.menuList.row(0)
        .findViewById<View>(R.id.item_account).performClick()
    idle()
    val sheet = menu.parentFragmentManager.findFragmentByTag("AccountBottomSheetDialogFragment")!!
    DataBindingUtil.getBinding<BottomSheetAccountBinding>(sheet.requireView())!!.contentLayout.performClick()
    idle()
    // The assistant's intent is taken from the menu's activity and the assistant is built with it,
    // so any extras it carries reach AssistantActivity.
    val intent = shadowOf(menu.requireActivity()).nextStartedActivity
    return Robolectric.buildActivity(AssistantActivity::class.java, intent).setup().get().also { idle() }
}

/**
 * Signs in as a new user does: the assistant from the side menu, the company domain, Next, then
 * [user] at Okta's sign-in page. Returns the assistant and its form.
 */
fun signIn(user: String): Pair<AssistantActivity, ContactEditBinding> {
    val assistant = openAssistant()
    val form = DataBindingUtil.getBinding<ContactEditBinding>(assistant.screen().requireView())!!
    form.nameEdit.setText("127.0.0.1")
    // Clicking nameLayout is the Next step; it opens Okta's page at once, as the assert after it
    // needs.
    form.nameLayout.performClick()
    assertTrue(okta.pageOpen)
    // The password is the user name plus -pw, matching okta's users. eve passes this step too;
    // only the company server refuses her.
    assertTrue(okta.enter(user, "$user-pw"))
    return assistant to form
}

/** Waits for the activity that [activity] starts next, and takes it. */
fun nextStarted(activity: Activity): Intent {
    // peek leaves the intent in place, so the line below can take it.
    waitFor("the next screen") { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/** The assistant's screen being shown. */
fun AssistantActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
