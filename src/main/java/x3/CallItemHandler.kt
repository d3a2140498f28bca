/*
 * Tracks the default account's registration for the status bar. init registers a core listener and
 * shows the current state at once. Each later change of the default account's state goes through
 * updateRegistrationState, which sets the name and then icon, label and colour together in show.
 * onCleared removes the listener.
 */
package x3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState

/**
 * The status bar's state: icon and label show the default account's registration, kept current
 * by a core listener added in init and removed in onCleared. count is the number shown beside
 * the label, hidden while it is not above 0.
 */
open class CallItemHandler : ViewModel() {
    /**
     * icon, label and topBarColor hold resource ids, not resolved values.
     */
    val icon = MutableLiveData<Int>()
    val label = MutableLiveData<Int>()
    /**
     * Never set here, so it stays null until a subclass or caller sets it.
     */
    val count = MutableLiveData<Int>()

    /** The default account's name and the colour it is shown in on a top bar. */
    val displayName = MutableLiveData<String>()
    val topBarColor = MutableLiveData<Int>()

    private val registrationListener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState,
            message: String
        ) {
            // Other accounts' registrations don't change the bar.
            if (account == core.defaultAccount) {
                updateRegistrationState(state)
            }
        }
    }

    init {
        val core = LinphoneApplication.coreContext.core
        core.addListener(registrationListener)
        // With no default account the state counts as None, which shows as not registered.
        updateRegistrationState(core.defaultAccount?.state ?: RegistrationState.None)
    }

    override fun onCleared() {
        // Without this the core would keep calling a cleared model.
        LinphoneApplication.coreContext.core.removeListener(registrationListener)
        super.onCleared()
    }

    /** None and Cleared both show as not registered. */
    fun updateRegistrationState(state: RegistrationState) {
        // The name first: a top bar reads it when the colour changes.
        val identity = LinphoneApplication.coreContext.core.defaultAccount?.params?.identityAddress
        // The identity's display name if it has one, else its username, else empty when there is
        // no default account.
        displayName.value = identity?.displayName ?: identity?.username.orEmpty()
        when (state) {
            // Ok, Progress and Failed each get their own set; every other state falls through to
            // the last branch.
            RegistrationState.Ok -> show(R.drawable.led_registered, R.string.status_registered, R.color.registered_color)
            RegistrationState.Progress -> show(R.drawable.led_registration_in_progress, R.string.status_registration_in_progress, R.color.in_progress_color)
            RegistrationState.Failed -> show(R.drawable.led_error, R.string.status_registration_failed, R.color.red_color)
            else -> show(R.drawable.led_not_registered, R.string.status_not_registered, R.color.inactive_color)
        }
    }

    /** Registers every enabled account again; the listener shows the states that follow. */
    fun refreshRegistration() {
        LinphoneApplication.coreContext.core.refreshRegisters()
    }

    /**
     * Sets all three from one state, so icon, label and colour stay in step.
     */
    private fun show(iconRes: Int, labelRes: Int, colorRes: Int) {
        icon.value = iconRes
        label.value = labelRes
        topBarColor.value = colorRes
    }
}
