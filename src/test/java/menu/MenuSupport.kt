/*
 * Shared helpers that the menu tests and other packages import. idle drains the main looper.
 * openSideMenu boots MainActivity and taps the fifth tab icon to reach MenuFragment. row lays out
 * a RecyclerView so that its view holders exist, and openSheet taps the menu's account row to show
 * the bottom sheet. Every click is followed by idle, because the fragment transactions and
 * navigation it triggers are posted to the main looper rather than run inline.
 */
package menu

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainMenuBinding3
import app.databinding.SessionBinding
import androidx.fragment.app.Fragment
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.menu.fragments.AccountListFragment
import cc.cans.canscloud.activities.main.menu.fragments.MenuFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs every task currently queued on Robolectric's paused main looper. Call it after any click
 * whose effect is posted.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app as the launcher does and opens the side menu from the tab bar. */
fun openSideMenu(): MenuFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    val tabs = activity.supportFragmentManager.findFragmentById(R.id.bottom_fragment)!!
    DataBindingUtil.getBinding<MainMenuBinding3>(tabs.requireView())!!.mIcon5.performClick()
    idle()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment as MenuFragment
}

/** The row at [position] of a menu list, laid out. */
fun RecyclerView.row(position: Int): View {
    // A RecyclerView has no view holders until it is measured and laid out. Width is fixed at 1080
    // and height is capped at 1920, so a position that doesn't fit in that height has no holder
    // and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Opens the account sheet from the menu's account row. */
fun openSheet(menu: Fragment): AccountListFragment {
    val menuBinding = DataBindingUtil.getBinding<SessionBinding>(menu.requireView())!!
    menuBinding.accountSection.menuList.row(0).findViewById<View>(R.id.item_account).performClick()
    idle()
    // The sheet is a dialog fragment with no container id, so it is found by the tag it was shown
    // with, in the menu's parent fragment manager.
    return menu.parentFragmentManager.findFragmentByTag("AccountBottomSheetDialogFragment") as AccountListFragment
}
