/*
 * Shared helpers for the call tests: signing in and out around each test, launching the main
 * screen, tapping its tabs, dialing on the numpad, and opening the call screen or the add-call and
 * transfer sheet. Everything runs on Robolectric's paused main looper, so each helper idles it
 * after acting. answered advances the looper task by task until no call is outgoing. Tests call
 * signIn before launching screens and signOut afterwards, because the core is shared across the
 * process.
 */
package calls

import android.os.Looper
import android.view.View
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainMenuBinding3
import app.databinding.OngoingCallBinding
import app.device.RemoteConfigState
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.call.CallActivity
import cc.cans.canscloud.activities.call.fragments.AddCallAndTransferFragmentBottomSheet
import cc.cans.canscloud.activities.main.MainActivity
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Read on every access, from the app's core context.
 */
val core get() = LinphoneApplication.coreContext.core

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The stand-in's far side answers after a short ring on the main looper's clock: runs it until no call rings out. */
fun answered() {
    idle()
    // runToNextTask jumps the clock to the next scheduled task, so the ring delay passes without a
    // fixed wait.
    while (core.calls.any { it.state.name.startsWith("Outgoing") }) shadowOf(Looper.getMainLooper()).runToNextTask()
    idle()
}

/** Extension 1001 is the default account: bare numbers are called on its domain. */
fun signIn() {
    val params = core.createAccountParams()
    params.identityAddress = Factory.instance().createAddress("sip:1001@company")
    // The account is made the default before it is added to the core.
    core.addAccount(core.createAccount(params).also { core.defaultAccount = it })
}

/** The main screen checks Remote Config once per process: let later tests check it too. */
fun signOut() {
    RemoteConfigState.setFetched(false)
    core.sign_out()
    idle()
}

/**
 * setup runs create, start and resume; idle then drains the work posted during launch.
 */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Taps a tab of the tab bar (the binding's mIcon2 history, mIcon3 dialer, mIcon4 contacts) and gives
 * the screen shown; the tabs of the main screen or of the call screen's add-call and transfer sheet.
 */
fun MainActivity.tap(tab: (MainMenuBinding3) -> View): Fragment = supportFragmentManager.tap(tab)

fun FragmentManager.tap(tab: (MainMenuBinding3) -> View): Fragment {
    // The tab bar is the fragment in bottom_fragment, and its root view carries the
    // MainMenuBinding3.
    val tabs = findFragmentById(R.id.bottom_fragment)!!.requireView()
    tab(DataBindingUtil.getBinding(tabs)!!).performClick()
    idle()
    val host = findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // The screen shown is the nav host's primary navigation fragment, read after the tap has been
    // idled through.
    return host.childFragmentManager.primaryNavigationFragment!!
}

/**
 * Types the number on the dialer tab's numpad (keys found by their description; erase, shown
 * while a number is typed, is held first to clear it) and taps call.
 */
fun MainActivity.dial(number: String) = supportFragmentManager.dial(number)

fun FragmentManager.dial(number: String) {
    val numpad = tap { it.mIcon3 }.requireView().findViewById<View>(R.id.numpad)
    // Finds a key by its content description. firstOrNull gives null when no key matches, as for
    // Erase while the number is empty.
    fun key(description: String) = ArrayList<View>().also {
        numpad.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.firstOrNull()
    key("Erase")?.performLongClick()
    // A digit with no matching key throws on !!.
    for (digit in number) key(digit.toString())!!.performClick()
    numpad.findViewById<View>(R.id.call_key).performClick()
    idle()
}

/** The next activity started of that class (the app starts call screens from its context). */
fun MainActivity.started(activity: Class<*>): Intent =
    generateSequence { shadowOf(this).nextStartedActivity }.first { it.component?.className == activity.name }

/** The call screen the app opened once the call was answered. */
fun MainActivity.callScreen(): CallActivity {
    answered()
    // The call screen is built from the intent the app started, because Robolectric does not
    // launch activities by itself.
    return Robolectric.buildActivity(CallActivity::class.java, started(CallActivity::class.java)).setup().get().also { idle() }
}

/**
 * The controls' binding is found from the active_calls view.
 */
val CallActivity.controls: OngoingCallBinding get() = DataBindingUtil.findBinding(findViewById(R.id.active_calls))!!

/** The add-call and transfer sheet that a call screen's control opens (hold is Add call, or transfer). */
fun CallActivity.sheet(control: (OngoingCallBinding) -> View): AddCallAndTransferFragmentBottomSheet {
    control(controls).performClick()
    idle()
    // The sheet is looked up by its fragment tag once the click has been idled through.
    return supportFragmentManager.findFragmentByTag("addCallAndTransferFragmentBottomSheet") as AddCallAndTransferFragmentBottomSheet
}
