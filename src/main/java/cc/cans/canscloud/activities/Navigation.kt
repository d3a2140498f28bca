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
    fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.masterChatRoomsFragment, args)
}

private fun Fragment.navigateToTab(destination: Int) {
    val navController = findNavController()
    if (navController.currentDestination?.id == destination) return
    navController.navigate(destination, null, navOptions {
        launchSingleTop = true
        popUpTo(navController.graph.startDestinationId)
    })
}
