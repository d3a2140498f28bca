/*
 * Validates a company domain, then, after Okta sign-in, stores the session's tokens in the core
 * preferences and logs in with the access token through a GenericLoginViewModel. Its LiveData are
 * that model's own, exposed under other names. The last login call is kept so retryLogin can drop
 * the failed account and repeat it.
 */
package assistant

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.OktaSessionHelper
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.AccountCreator

/**
 * The company-domain sign-in: checks the domain, and once Okta has signed the user in, keeps the
 * session's tokens and logs in to the SIP account with them (through GenericLoginViewModel, whose
 * events it shares).
 */
class DomainViewModel(accountCreator: AccountCreator) : ViewModel() {
    private val tokenLogin = GenericLoginViewModel(accountCreator)

    /**
     * The same LiveData objects as tokenLogin's, not copies, so its updates reach this model's
     * observers directly.
     */
    val isLoading = tokenLogin.inProgress

    /** The SIP account registered. */
    val loginSuccess = tokenLogin.accountCreatedEvent

    /** The SIP account failed to register with the credentials the server gave. */
    val credentialsInvalid = tokenLogin.registrationSuccess

    /** The server refused the token. */
    val validationError = tokenLogin.errorMessage

    val toastMessage = tokenLogin.errorEvent

    /** True when an Okta session is kept from an earlier sign-in: its screen comes next. */
    val navigationRequested = MutableLiveData(LinphoneApplication.corePreferences.accessToken.isNotEmpty())

    /**
     * Null until login runs; until then, retryLogin only removes the account.
     */
    private var lastLogin: (() -> Unit)? = null

    /** [onResult] gets whether [domain] is a host name or address; if not, validationError tells. */
    fun checkDomain(context: Context, domain: String, onResult: (Boolean) -> Unit) {
        // DOMAIN_NAME accepts host names and IP addresses: "example.com" passes and "my domain"
        // fails. A pass does not clear an earlier validationError.
        val valid = Patterns.DOMAIN_NAME.matcher(domain).matches()
        if (!valid) validationError.value = context.getString(R.string.assistant_error_invalid_domain)
        onResult(valid)
    }

    /** Keeps the Okta session's tokens and logs in to the SIP account of the company [domain]. */
    fun login(context: Context, username: String, domain: String) {
        val tokens = OktaSessionHelper.client.sessionClient.tokens
        val preferences = LinphoneApplication.corePreferences
        // A missing token is stored as "".
        preferences.accessToken = tokens.accessToken ?: ""
        preferences.idToken = tokens.idToken ?: ""
        preferences.refreshToken = tokens.refreshToken ?: ""
        preferences.loginType = "OKTA"
        // The lambda reads preferences.accessToken each time it runs, so a retry uses the token
        // stored at that moment.
        lastLogin = { tokenLogin.loginWithToken(context, preferences.accessToken, domain) }
        lastLogin?.invoke()
    }

    /** Drops the account that failed to register and logs in again. */
    fun retryLogin() {
        tokenLogin.removeProxyConfig2()
        lastLogin?.invoke()
    }

    /** Keeps the account although it failed to register. */
    fun continueAnyway() {
        tokenLogin.signalAccountCreated()
    }
}
