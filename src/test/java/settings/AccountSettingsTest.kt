/*
 * Drives the account page of a signed-in core through the settings home and checks what its rows
 * write back. openAccount clicks the first row of the home's left pane and returns the home with
 * the page's binding, so each test can reach callList, contactList or title. The assertions read
 * the Account that signIn returned, the pane's destination and arguments, and the activity the
 * page starts.
 */
package settings

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.databinding.ContactListBinding3
import app.databinding.MainSlidingBinding
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.settings.fragments.SettingsFragment
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * Runs after every test, because core is reached through the application's context and so
     * outlives each test instance.
     */
    @After fun signOut() = core.sign_out()

    /** The settings home and, opened from its account row, the account's page. */
    private fun openAccount(): Pair<SettingsFragment, ContactListBinding3> {
        val home = openSettings()
        home.binding<MainSlidingBinding>().leftPane.menuList.at<View>(0, R.id.item_settings).performClick()
        idle()
        return home to home.page.binding()
    }

    @Test fun rowsWriteTheAccountAndAuthInfoIsShown() {
        val account = signIn()
        val (home, page) = openAccount()
        // Row 3's value field shows the account's expiry, which reads 3600 before the edit; after
        // the Done action the account's params read 600.
        val expiry = page.callList.at<EditText>(3, R.id.value)
        assertEquals("3600", expiry.text.toString())
        expiry.setText("600")
        expiry.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Row 2's switch turns on the outbound proxy, checked on the same params below.
        page.callList.at<SwitchCompat>(2, R.id.customSwitch).performClick()
        assertEquals(600, account.params.expires)
        assertTrue(account.params.isOutboundProxyEnabled)

        // The third contact row's button opens the auth info page in the home's pane, with the
        // user name and password passed as arguments.
        page.contactList.at<View>(2, R.id.customButton).performClick()
        idle()
        assertEquals(R.id.authInfoFragment, home.pane.currentDestination!!.id)
        assertEquals("1001", home.page.requireArguments().getString("Username"))
        assertEquals("secret", home.page.requireArguments().getString("Password"))
    }

    @Test fun removingTheLastAccountReturnsToTheAppStart() {
        signIn()
        val (home, page) = openAccount()
        // Clicking the title removes the only account. With none left, the page starts
        // MainActivity with FLAG_ACTIVITY_CLEAR_TASK set and finishes its own activity.
        page.title.performClick()
        idle()
        assertTrue(core.accountList.isEmpty())
        val restart = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(home.requireActivity().isFinishing)
    }
}
