/*
 * Extension functions that move between the main screens through the Navigation component. The
 * four tab functions go through navigateToTab, which does nothing for the tab already shown and
 * otherwise clears the back stack down to the graph's start. Chat room, back and auth info go to
 * their destinations directly.
 */
package cc.cans.canscloud.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import cc.cans.canscloud.R

/**
 * The tab bar's destinations. Each opens its tab once: a tab already shown is not stacked again.
 */
fun Fragment.History() = navigateToTab(R.id.masterCallLogsFragment)

fun Fragment.Contacts() = navigateToTab(R.id.masterContactsFragment)

fun Fragment.Dialer() = navigateToTab(R.id.dialerFragment)

fun Fragment.Preferences() = navigateToTab(R.id.masterSideMenuFragment)

/** Opens the chat rooms tab on the room that args name (LocalSipUri, RemoteSipUri). */
fun navigateToChatRoom(fragment: Fragment, args: Bundle) {
    // Looks the controller up through the activity's nav_host_fragment view, not through this
    // fragment's own host.
    fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.masterChatRoomsFragment, args)
}

private fun Fragment.navigateToTab(destination: Int) {
    val navController = findNavController()
    if (navController.currentDestination?.id == destination) return
    // popUpTo keeps the start destination, so from start, History then Contacts leaves start then
    // Contacts on the stack.
    navController.navigate(destination, null, navOptions {
        launchSingleTop = true
        popUpTo(navController.graph.startDestinationId)
    })
}

/** Back to the previous screen of this screen's navigation graph. */
fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

/** The account's authentication info page, given its "Username", "Password" and "HA1". */
fun Fragment.navigateToAuthInfo(args: Bundle) {
    findNavController().navigate(R.id.authInfoFragment, args)
}
