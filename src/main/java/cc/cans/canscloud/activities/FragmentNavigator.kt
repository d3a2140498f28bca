package cc.cans.canscloud.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cc.cans.canscloud.R

/**
 * Navigations that screens start.
 */
object FragmentNavigator {
    /** A navigation left pending for the side menu: back to the app's start, the dialer. */
    fun navigate(fragment: Fragment) {
        fragment.Dialer()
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

    /** Back in the graph, or out of the activity at its start. */
    fun navigateBack(fragment: Fragment) {
        if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
    }
}
