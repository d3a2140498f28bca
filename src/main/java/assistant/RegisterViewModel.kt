/*
 * Holds the sign-in form and handles a Register press in one of two ways. With the switch off, the
 * phone number becomes the creator's user name and the code screen is requested. With it on, the
 * domain is checked, the creator gets the user name, password and domain, and a proxy config is
 * made. The core's registration callbacks then end the wait and either report success or show the
 * password error. The button and the press both use isFilled, so they agree.
 */
package assistant

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState

/**
 * The account sign-in form (MenuFormBinding, AccountFormBindingImpl): by phone number, or, with
 * [switchChecked], by user name, password and domain. A phone number goes to the screen of the
 * code sent to it; a user name registers the SIP account through the account creator.
 */
class RegisterViewModel(private val accountCreator: AccountCreator) : AccountViewModel() {
    /** Sign in with a user name, password and domain rather than a phone number. */
    val switchChecked = MutableLiveData(false)

    val username = MutableLiveData<String>()
    val usernameError = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val domain = MutableLiveData<String>()
    val domainError = MutableLiveData<String>()

    /**
     * Every source that isFilled reads is listed here, and each change recomputes it; a field left
     * out would leave the button stale until another one changed.
     */
    val registerEnabled = MediatorLiveData<Boolean>().apply {
        value = false
        listOf(switchChecked, prefix, phoneNumber, phoneNumberError, username, password, domain).forEach {
            addSource(it) { value = isFilled() }
        }
    }

    val navigateToCodeEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /** The account registered. */
    val accountCreatedEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * The proxy config of the last attempt; the listener ignores registration changes of any other
     * config.
     */
    private var proxyConfig: ProxyConfig? = null

    private val registrationListener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
            if (cfg != proxyConfig) return
            if (state == RegistrationState.Ok) {
                waitVisible.value = false
                core.removeListener(this)
                accountCreatedEvent.value = ConsumableEvent(true)
            } else if (state == RegistrationState.Failed) {
                waitVisible.value = false
                core.removeListener(this)
                // Removing the failed config keeps it out of the core, so the next press creates a
                // fresh one.
                core.removeProxyConfig(cfg)
                passwordError.value = string(R.string.assistant_error_incorrect)
            }
        }
    }

    private fun isFilled(): Boolean =
        if (switchChecked.value == true) {
            !username.value.isNullOrEmpty() && !password.value.isNullOrEmpty() && !domain.value.isNullOrEmpty()
        } else {
            isPhoneNumberReady()
        }

    fun register() {
        if (!isFilled()) return
        if (switchChecked.value != true) {
            // If the international number reads "+33612345678", the user name becomes
            // "33612345678".
            accountCreator.username = internationalNumber().removePrefix("+")
            navigateToCodeEvent.value = ConsumableEvent(true)
            return
        }
        val domain = domain.value.orEmpty().trim()
        // Only the part before a colon is checked: "sip.example.org:5060" tests "sip.example.org".
        if (!Patterns.DOMAIN_NAME.matcher(domain.substringBefore(':')).matches()) {
            domainError.value = string(R.string.assistant_error_invalid_domain)
            return
        }
        domainError.value = null
        passwordError.value = null
        accountCreator.username = username.value
        accountCreator.password = password.value
        accountCreator.domain = domain
        val core = LinphoneApplication.coreContext.core
        // The listener is added before the config exists and removed again when creation returns
        // null, so a failed creation leaves no listener behind.
        core.addListener(registrationListener)
        proxyConfig = accountCreator.createProxyConfig()
        if (proxyConfig == null) {
            core.removeListener(registrationListener)
            usernameError.value = string(R.string.assistant_error_invalid_credentials)
        } else {
            waitVisible.value = true
        }
    }

    /**
     * Removes the listener if the model goes away while a registration is still pending.
     */
    override fun onCleared() {
        LinphoneApplication.coreContext.core.removeListener(registrationListener)
    }

    private fun string(id: Int) = LinphoneApplication.coreContext.context.getString(id)
}
