/*
 * Checks the status bar at the top of MainActivity against the default account's registration,
 * with a CompanyServer serving the account's domain. The first test reads the bar's title and
 * clicks it to re-register, first with the network unreachable and then reachable, recording every
 * label CallItemHandler publishes. The second test builds a CallItemHandler on its own and checks
 * that only the default account's state changes its label. The @After restores the network flag,
 * signs out, idles and stops the server.
 */
package shell

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.CardRowBinding
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.MainActivity
import cc.cans.canscloud.activities.main.fragments.StatusFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Account
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import x3.CallItemHandler
import x3.SharedMainViewModel

@RunWith(RobolectricTestRunner::class)
class StatusBarTest {
    /**
     * Started while the test instance is built and stopped in tearDown, so each test gets its own
     * server.
     */
    private val server = CompanyServer.start("stubs/server")
    private val core get() = LinphoneApplication.coreContext.core

    @Before fun setUp() = retrofitCallsBackOnTheMainThread()

    @After fun tearDown() {
        core.isNetworkReachable = true
        core.sign_out()
        // Idles after signing out so the core's callbacks run before the server goes away.
        idle()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Extension 1001 of the company server, registering. */
    private fun addAccount(): Account {
        val identity = Factory.instance().createAddress("sip:1001@company")!!
        identity.domain = server.domain()
        val params = core.createAccountParams()
        params.identityAddress = identity
        // Registration is on, and the account is made the default, because the bar follows the
        // default account.
        params.isRegisterEnabled = true
        val account = core.createAccount(params)
        core.addAccount(account)
        core.defaultAccount = account
        return account
    }

    @Test fun statusBarShowsTheDefaultAccountRegistrationAndRefreshRegistersAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.top_fragment) as StatusFragment
        val bar = DataBindingUtil.getBinding<CardRowBinding>(fragment.requireView())!!
        assertEquals("Not registered", bar.titleText.text.toString())

        addAccount()
        idle()
        assertEquals("Registered", bar.titleText.text.toString())

        val shown = mutableListOf<String>()
        // observeForever keeps every label in order, including the in-progress one that the bar
        // shows only briefly.
        ViewModelProvider(fragment)[CallItemHandler::class.java].label.observeForever { shown.add(activity.getString(it)) }
        // This is the activity's shared model; its phonebookFailure turns false when the
        // onboarding request has been answered.
        val onboarding = ViewModelProvider(activity)[SharedMainViewModel::class.java].phonebookFailure
        fun refresh() {
            shown.clear()
            bar.titleText.performClick()
            // The refresh also asks the company server for the onboarding pages; wait for the answer.
            for (i in 0 until 100) {
                idle()
                if (onboarding.value == false) break
                Thread.sleep(50)
            }
            assertEquals(false, onboarding.value)
        }

        // With the network unreachable, the refresh goes from in progress to failed.
        core.isNetworkReachable = false
        refresh()
        assertEquals(listOf("Registration in progress", "Registration failed"), shown)
        assertEquals("Registration failed", bar.titleText.text.toString())

        core.isNetworkReachable = true
        // Idled so the reachable flag takes effect before the next refresh.
        idle()
        refresh()
        assertEquals(listOf("Registration in progress", "Registered"), shown)
        assertEquals("Registered", bar.titleText.text.toString())
    }

    @Test fun clearedShowsAsNotRegisteredAndOtherAccountsLeaveTheBarAlone() {
        val account = addAccount()
        idle()
        val status = CallItemHandler()
        assertEquals(activityString(status), "Registered")

        val other = core.createAccount(core.createAccountParams().apply {
            identityAddress = Factory.instance().createAddress("sip:1002@company")
            isRegisterEnabled = true
        })
        // The network is down before the second account is added, so it cannot register, yet the
        // label stays Registered because that account is not the default.
        core.isNetworkReachable = false
        core.addAccount(other)
        idle()
        assertEquals("Registered", activityString(status))

        // Cloned params with registration off are assigned back to the default account, which
        // makes the label read Not registered.
        account.params = account.params.clone().apply { isRegisterEnabled = false }
        idle()
        assertEquals("Not registered", activityString(status))
    }

    /**
     * label holds a string resource id, which is resolved through the core context's Android
     * context.
     */
    private fun activityString(status: CallItemHandler) =
        LinphoneApplication.coreContext.context.getString(status.label.value!!)
}
