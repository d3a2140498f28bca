package signin

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ContactEditBinding
import app.model.OnBoardingItem
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.onboarding.OnBoardingActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import menu.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignInDomainTest {
    private val server = startCompany()
    private val core get() = LinphoneApplication.coreContext.core
    private val preferences get() = LinphoneApplication.corePreferences

    @After fun tearDown() = endCompany(server)

    @Test fun companyDomainSignInMakesTheSipAccountThenOpensOnboarding() {
        val (assistant, _) = signIn("ann")
        val intent = nextStarted(assistant)

        assertEquals("127.0.0.1", preferences.domain)
        assertEquals("token-1001", preferences.accessToken)
        val account = core.accountList.single()
        assertEquals("sip:1001@127.0.0.1:${server.port()}", account.params.identityAddress!!.asStringUriOnly())
        assertEquals(RegistrationState.Ok, account.state)
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val pages = intent.getSerializableExtra("onBoardings") as ArrayList<OnBoardingItem>
        // A fresh install has asked for no permission yet.
        assertEquals(listOf("Phone Calls", "Notifications", "Extension Settings"), pages.map { it.title })
        assertTrue(assistant.isFinishing)
    }

    @Test fun aTokenTheServerRefusesShowsTheErrorAndMakesNoAccount() {
        val (_, form) = signIn("eve")
        // Polled, because the server answers on its own thread and a single idle may run before
        // its reply arrives.
        waitFor("the refusal") { form.leftLayout.visibility == View.VISIBLE }
        assertEquals("Incorrect credentials", form.firstText.text.toString())
        assertTrue(core.accountList.isEmpty())
    }

    @Test fun aWrongDomainShowsItsErrorAndNothingElse() {
        val form = DataBindingUtil.getBinding<ContactEditBinding>(openAssistant().screen().requireView())!!
        form.nameEdit.setText("my company!!")
        form.nameLayout.performClick()
        idle()
        assertEquals(View.VISIBLE, form.leftLayout.visibility)
        assertEquals("Invalid domain", form.firstText.text.toString())
        assertFalse(okta.pageOpen)
    }

    @Test fun changeDomainClearsTheSavedSignInAndRestartsTheApp() {
        // Seeded as a past sign-in would leave them; the form must show the saved domain.
        preferences.domain = "old.example"
        preferences.username = "ann"
        val assistant = openAssistant()
        val form = DataBindingUtil.getBinding<ContactEditBinding>(assistant.screen().requireView())!!
        assertEquals("old.example", form.nameEdit.text.toString())
        form.contentLayout.performClick()
        // text_button confirms the dialog that the change-domain row opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_button).performClick()
        // Moves the main looper's clock 3 seconds ahead, so tasks posted with a delay up to then
        // also run before the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("", preferences.domain)
        assertEquals("", preferences.username)
        // The start of ProcessPhoenix's activity is how the app restart shows up under
        // Robolectric.
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(assistant).nextStartedActivity.component!!.className)
        assertFalse(okta.pageOpen)
    }
}
