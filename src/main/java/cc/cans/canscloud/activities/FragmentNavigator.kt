/*
 * Gathers the navigation calls the screens make, so each goes through a NavController or a child
 * NavHostFragment. The settings and contacts screens have two panes, and their pages open in an
 * inner nav host before the pane is opened. The pane opens either directly through a
 * SlidingPaneLayout or, where the caller has none, through operationEvents on the activity's
 * SharedMainViewModel, which the hosting screen reacts to. Other moves use the caller's own
 * NavController.
 */
package cc.cans.canscloud.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.device.ConsumableEvent
import cc.cans.canscloud.R
import x3.SharedMainViewModel

/**
 * The moves between the main screens that the screens ask for.
 */
object FragmentNavigator {
    /** A navigation left pending for the side menu: back to the app's start, the dialer. */
    fun navigate(fragment: Fragment) {
        fragment.Dialer()
    }

    /** From the history to the details of the selected call log group. */
    fun navigateToCallLogDetails(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.action_masterCallLogsFragment_to_detailCdrLogFragment)
    }

    fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    /**
     * From the settings home, the page of the account whose identity is [identity]; the home's
     * side pane is opened through the shared model's operationEvents.
     */
    fun navigateToAccountSettings(fragment: Fragment, identity: String) {
        // The page is shown first; the event then asks the hosting screen to open its pane on it.
        fragment.showSettingsPage(R.id.accountSettingsFragment, bundleOf("Identity" to identity))
        ViewModelProvider(fragment.requireActivity())[SharedMainViewModel::class.java].operationEvents.value =
            ConsumableEvent(true)
    }

    fun navigateToAudio(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        fragment.showSettingsPage(R.id.audioSettingsFragment)
        // The pane opens after the page is set, so it shows the new page.
        slidingPane.openPane()
    }

    fun navigateToCall(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        fragment.showSettingsPage(R.id.callSettingsFragment)
        slidingPane.openPane()
    }

    fun navigateToNetwork(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        fragment.showSettingsPage(R.id.networkSettingsFragment)
        slidingPane.openPane()
    }

    fun navigateToAdvanced(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        fragment.showSettingsPage(R.id.advancedSettingsFragment)
        slidingPane.openPane()
    }

    /** Shows [destination] in the settings home's side pane, in place of the page shown there. */
    private fun Fragment.showSettingsPage(destination: Int, args: Bundle? = null) {
        // Throws if this fragment has no nav host under settings_nav_container, so only the
        // settings home may call it.
        val host = childFragmentManager.findFragmentById(R.id.settings_nav_container) as NavHostFragment
        // popUpTo the empty page clears any page shown before, so the pane's back stack holds at
        // most the empty page and this one: Audio then Network leaves Network alone above the
        // empty page.
        host.navController.navigate(destination, args, navOptions { popUpTo(R.id.emptySettingsFragment) })
    }

    /** Opens the contact search in the side pane of the contacts screen. */
    fun navigateWithSlidingPane(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        val navHost = fragment.childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment
        // Uses the global action, so the search opens whatever page the pane shows.
        navHost.navController.navigate(R.id.action_global_searchContactFragment)
        slidingPane.openPane()
    }

    /**
     * From a list of the contacts screen (a page of its tabs) to the picked contact's detail, in
     * that screen's side pane; the screen opens the pane through the shared model's operationEvents.
     */
    fun navigateToContactDetail(fragment: Fragment) {
        // The caller is a tab page, so the nav host is looked up in its parent, the contacts
        // screen.
        val host = fragment.requireParentFragment().childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment
        host.navController.navigate(R.id.detailContactFragment, null, navOptions { popUpTo(R.id.emptyContactFragment) })
        ViewModelProvider(fragment.requireActivity())[SharedMainViewModel::class.java].operationEvents.value =
            ConsumableEvent(true)
    }

    /** Leaves the contact search for the picked contact's detail. */
    fun navigateBackWithResult(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.action_searchContactFragment_to_detailContactFragment)
    }

    /** From the sign-in to the Okta session screen. */
    fun navigateToNext(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.logoutOktaFragment)
    }

    fun navigateToEchoCancellerCalibration(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.echoCancellerCalibrationFragment)
    }

    /** From the phone number to the screen of the code sent to it. */
    fun navigateToCode(fragment: Fragment, args: Bundle) {
        fragment.findNavController().navigate(R.id.phoneAccountValidationFragment, args)
    }

    /** From an account's blocked numbers back to the page of the account whose identity is [identity]. */
    fun navigateTo(fragment: Fragment, identity: String) {
        // popUpTo the account page with inclusive removes the old page and everything above it, so
        // the new page replaces it instead of stacking a second copy.
        fragment.findNavController().navigate(R.id.accountSettingsFragment, bundleOf("Identity" to identity),
            navOptions { popUpTo(R.id.accountSettingsFragment) { inclusive = true } })
    }

    /** Back in the graph, or out of the activity at its start. */
    fun navigateBack(fragment: Fragment) {
        // popBackStack returns false when there is nothing to pop, and the activity then finishes.
        if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
    }
}
