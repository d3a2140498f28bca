/*
 * Holds the helpers shared by the settings tests. signIn adds an account and its auth info to the
 * application's core. openSettings goes from the side menu to a SettingActivity built from the
 * intent the menu started, and returns its settings home. The extensions then reach into the
 * home's nested pane: pane is its NavController, page is the fragment it shows, and openOther
 * clicks a row of the right pane and returns the resulting page. binding and at look up data
 * bindings and row views.
 */
package settings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.settings.SettingActivity
import cc.cans.canscloud.activities.settings.fragments.SettingsFragment
import menu.idle
import menu.openSideMenu
import menu.row
import org.linphone.core.Account
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A getter, so every read goes through the application's current core context.
 */
val core get() = LinphoneApplication.coreContext.core

/** A signed-in account, as the sign-in leaves it: identity, credentials, registered. */
fun signIn(user: String = "1001"): Account {
    val params = core.createAccountParams()
    params.identityAddress = Factory.instance().createAddress("sip:$user@company")!!.apply { displayName = "Ann $user" }
    // The user's auth info with the password secret, on the same domain as the identity, so pages
    // that show credentials find them.
    core.addAuthInfo(Factory.instance().createAuthInfo(user, null, "secret", null, null, "company"))
    val account = core.createAccount(params)
    core.addAccount(account)
    return account
}

/** From the app's start: the side menu tab, its Settings row, the settings home it opens. */
fun openSettings(): SettingsFragment {
    val menu = openSideMenu()
    // Row 0 of the menu's other section is Settings. Clicking it starts an activity rather than
    // navigating, so the started intent is taken from the shadow and used to build that activity.
    DataBindingUtil.getBinding<SessionBinding>(menu.requireView())!!.otherSection.menuList.row(0)
        .findViewById<View>(R.id.item_settings).performClick()
    val intent = shadowOf(menu.requireActivity()).nextStartedActivity
    // setup takes the activity through create, start, resume and visible before the fragments are
    // looked up.
    val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.settings_host_fragment) as NavHostFragment
    // The fragment the nav host currently shows is the settings home; the cast fails if another
    // page is shown.
    return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
}

/**
 * Both pane and page find the nested nav host by settings_nav_container in the home's child
 * fragment manager; page throws if the pane shows nothing.
 */
val SettingsFragment.pane
    get() = (childFragmentManager.findFragmentById(R.id.settings_nav_container) as NavHostFragment).navController

/** The page shown in the home's side pane. */
val SettingsFragment.page: Fragment
    get() = (childFragmentManager.findFragmentById(R.id.settings_nav_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** Opens the home's row [position] of its other settings (Audio, Call, Network, Advanced). */
fun SettingsFragment.openOther(position: Int): Fragment {
    // Clicks the row's item_settings view rather than the row itself, then idles so that page
    // returns the newly shown fragment.
    DataBindingUtil.getBinding<app.databinding.MainSlidingBinding>(requireView())!!.rightPane.menuList.row(position)
        .findViewById<View>(R.id.item_settings).performClick()
    idle()
    return page
}

/**
 * Throws if the fragment's view has no binding, so callers must name the binding type their
 * fragment inflates.
 */
inline fun <reified T : androidx.databinding.ViewDataBinding> Fragment.binding() =
    DataBindingUtil.getBinding<T>(requireView())!!

/** Row [position]'s view [id], laid out. */
fun <V : View> RecyclerView.at(position: Int, id: Int): V = row(position).findViewById(id)
