package contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainMenuBinding3
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.contact.fragments.MasterContactsFragment
import org.junit.Assert.assertTrue
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import shell.retrofitCallsBackOnTheMainThread

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}

/** Extension 1001 of the company server as the default account. */
fun addAccount(server: CompanyServer) {
    retrofitCallsBackOnTheMainThread()
    val core = LinphoneApplication.coreContext.core
    val params = core.createAccountParams()
    params.identityAddress = Factory.instance().createAddress("sip:1001@company")!!.apply { domain = server.domain() }
    core.createAccount(params).also { core.addAccount(it); core.defaultAccount = it }
}

/** The app started as the launcher starts it, on its contacts tab. */
fun openContacts(): MasterContactsFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    val tabs = activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment)!!
    DataBindingUtil.getBinding<MainMenuBinding3>(tabs.requireView())!!.mIcon4.performClick()
    idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment as MasterContactsFragment
}

fun Fragment.paneFragment(): Fragment? =
    (childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The texts a view shows, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
