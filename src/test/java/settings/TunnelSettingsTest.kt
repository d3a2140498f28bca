/*
 * Checks the tunnel page's button. The page is opened by navigating the settings home's pane
 * directly, on a wide screen where the pane sits beside the list.
 */
package settings

import app.databinding.DialogBinding2
import cc.cans.canscloud.R
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TunnelSettingsTest {
    @After fun signOut() = core.sign_out()

    /**
     * No row opens the tunnel page: it is shown in the settings home's pane as the others are. On
     * a wide screen the pane sits beside the list, and going back shows the empty page again.
     */
    @Config(qualifiers = "w1000dp-h700dp")
    @Test fun itsButtonGoesBack() {
        signIn()
        val home = openSettings()
        // Navigated directly because no row leads to this page.
        home.pane.navigate(R.id.tunnelSettingsFragment)
        idle()
        home.page.binding<DialogBinding2>().buttonContainer.performClick()
        idle()
        // Going back leaves the pane on its empty page.
        assertEquals(R.id.emptySettingsFragment, home.pane.currentDestination!!.id)
    }
}
