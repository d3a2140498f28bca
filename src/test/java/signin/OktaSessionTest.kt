/*
 * Signs ann in once, then opens the sign-in assistant a second time, which now shows
 * LogoutOktaFragment through a ContactActionsBinding. Each test presses one of its two controls.
 * The confirm button must sign in again, leave exactly one account (a new, registered one) and
 * start onboarding. The label text must sign out, clear both the stored and the Okta tokens, and
 * restart MainActivity with its task cleared. endCompany runs after each test, so the next one
 * starts signed out.
 */
package signin

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ContactActionsBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.activities.assistant.AssistantActivity
import cc.cans.canscloud.activities.assistant.fragments.LogoutOktaFragment
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant opened again after a sign-in shows the Okta session. */
@RunWith(RobolectricTestRunner::class)
class OktaSessionTest {
    private val server = startCompany()
    private val core get() = LinphoneApplication.coreContext.core
    private lateinit var assistant: AssistantActivity
    private lateinit var session: ContactActionsBinding

    @Before fun openSession() {
        // Taking the screen that the first sign-in starts also waits until that sign-in has
        // finished, so the second assistant sees a signed-in state.
        nextStarted(signIn("ann").first)
        assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        idle()
        session = DataBindingUtil.getBinding((assistant.screen() as LogoutOktaFragment).requireView())!!
    }

    @After fun tearDown() = endCompany(server)

    @Test fun continueSignsInAgainWithTheStoredToken() {
        // The old account is kept so assertNotSame can prove the account was made anew rather than
        // reused.
        val old = core.accountList.single()
        session.confirmButton.performClick()
        assertEquals(OnBoardingActivity::class.java.name, nextStarted(assistant).component!!.className)
        val account = core.accountList.single()
        assertNotSame(old, account)
        assertEquals(RegistrationState.Ok, account.state)
    }

    @Test fun signOutClearsTheTokensAndRestartsTheMainScreen() {
        session.labelText.performClick()
        idle()
        assertEquals("", LinphoneApplication.corePreferences.accessToken)
        assertFalse(okta.sessionClient.isAuthenticated)
        val intent = shadowOf(assistant).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
