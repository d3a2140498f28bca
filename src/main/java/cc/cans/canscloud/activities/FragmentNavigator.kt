package cc.cans.canscloud.activities

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import cc.cans.canscloud.R

/**
 * The app's moves between screens, named after where they lead.
 */
object FragmentNavigator {
    /** Opens the contact search in the side pane of the contacts screen. */
    fun navigateWithSlidingPane(fragment: Fragment, slidingPane: SlidingPaneLayout) {
        val navHost = fragment.childFragmentManager.findFragmentById(R.id.contacts_nav_container) as NavHostFragment
        navHost.navController.navigate(R.id.action_global_searchContactFragment)
        slidingPane.openPane()
    }

    /** Back to the screen shown before this one. */
    fun navigateBack(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }

    /** Leaves the contact search for the picked contact's detail. */
    fun navigateBackWithResult(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.action_searchContactFragment_to_detailContactFragment)
    }
}
