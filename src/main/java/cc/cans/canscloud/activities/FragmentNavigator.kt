package cc.cans.canscloud.activities

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cc.cans.canscloud.R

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
}
