package cc.cans.canscloud.activities

import androidx.fragment.app.Fragment

/**
 * Navigations that screens start.
 */
object FragmentNavigator {
    /** A navigation left pending for the side menu: back to the app's start, the dialer. */
    fun navigate(fragment: Fragment) {
        fragment.Dialer()
    }
}
