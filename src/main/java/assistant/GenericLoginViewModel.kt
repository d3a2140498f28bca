/*
 * Signs a user in with a token, turns the server's encrypted reply into SIP credentials and
 * registers one account with the Linphone core. loginWithToken calls SignInApi, and a reply that
 * carries data goes to handleSignIn. handleSignIn AES-decrypts the credentials, parses them with
 * Gson and Base64-decodes the SIP password. It then fills the LiveData fields, removes every
 * existing account and calls createAccount. createAccount keeps the new proxy config in
 * proxyConfig, which the registration listener uses to filter events and removeProxyConfig2 uses
 * for teardown. Results reach the UI only through LiveData and one-shot ConsumableEvents.
 */
package assistant

import android.content.Context
import android.util.Base64
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.ConsumableEvent
import app.device.NameUtils
import app.device.SipAccountHelper
import app.extension.SignInApi
import app.net.AesDecryptor
import app.setup.AccountSetup
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import cc.cans.canscloud.data.services.SignInService
import cc.cans.canscloud.models.SignIn
import com.google.gson.Gson
import dialog.DialogHelper
import org.linphone.core.Account
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

class GenericLoginViewModel(private val accountCreator: AccountCreator) : ViewModel() {
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val domain = MutableLiveData<String>()
    private val displayName = MutableLiveData<String>()
    val transport = MutableLiveData<TransportType>()
    /**
     * True only when domain, username and password are all non-empty, and recomputed whenever any
     * of the three changes (see init).
     */
    val canRegister: MediatorLiveData<Boolean>
    val inProgress = MutableLiveData<Boolean>()
    val accountCreatedEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Only seeds canRegister's first value, before any source has emitted.
     */
    private val pendingFlag = MutableLiveData(false)
    private val statusMessage = MutableLiveData<String>()
    private val infoMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val registrationSuccess by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }
    val errorEvent by lazy { MutableLiveData<ConsumableEvent<String>>() }
    val incorrectCredentials = MutableLiveData<Boolean>()
    /**
     * The proxy config from the latest createAccount call. It is null before that call, after a
     * failed creation and after removeProxyConfig2.
     */
    private var proxyConfig: ProxyConfig? = null

    private fun areRequiredFieldsFilled(): Boolean {
        return !domain.value.isNullOrEmpty() && !username.value.isNullOrEmpty() && !password.value.isNullOrEmpty()
    }

    /**
     * Attached in createAccount and detached on the first Ok or Failed state for proxyConfig, so
     * it follows a single registration attempt.
     */
    private val registrationListener: CoreListenerStub = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(
            core: Core,
            cfg: ProxyConfig,
            state: RegistrationState,
            message: String
        ) {
            // States of any other proxy config are ignored, so proxyConfig must still hold the
            // config created for this attempt.
            if (cfg == proxyConfig) {
                Log.i("[Assistant] [Generic Login] Registration state is $state: $message")
                if (state == RegistrationState.Ok) {
                    inProgress.value = false

                    accountCreatedEvent.value = ConsumableEvent(true)
                    core.removeListener(this)
                } else if (state == RegistrationState.Failed) {
                    inProgress.value = false
                    registrationSuccess.value = ConsumableEvent(true)
                    core.removeListener(this)
                }
            }
        }
    }
    /**
     * Copies the form fields into the AccountCreator and creates the proxy config. The listener is
     * attached first; if creation returns null, it is detached again, an error event is posted and
     * inProgress is cleared.
     */
    private fun createAccount() {

        AccountSetup.prepare()
        inProgress.value = true

        val core: Core = LinphoneApplication.coreContext.core
        core.addListener(registrationListener)
        accountCreator.username = username.value
        accountCreator.password = password.value
        accountCreator.domain = domain.value
        accountCreator.displayName = displayName.value
        accountCreator.transport = transport.value
        proxyConfig = accountCreator.createProxyConfig()

        if (proxyConfig == null) {
            Log.e("[Assistant] [Generic Login] Account creator couldn't create proxy config")
            core.removeListener(registrationListener)
            errorEvent.value = ConsumableEvent("Error: Failed to create account object")
            inProgress.value = false
        } else {
            Log.i("[Assistant] [Generic Login] Proxy config created")
            // Any domain other than the default one turns on background mode and starts the
            // foreground service. For example, "example.org:8446" differs from a default of
            // "example.org" and so enables it.
            if ((domain.value ?: "") != LinphoneApplication.corePreferences.defaultDomain) {
                Log.i("[Assistant] [Generic Login] Background mode with foreground service automatically enabled")
                LinphoneApplication.corePreferences.backgroundMode = true
                LinphoneApplication.coreContext.foregroundService.startForeground()
            }
        }
    }

    /**
     * Removes the created proxy config and its auth info from the core, then clears the field. It
     * does nothing when no config exists.
     */
    fun removeProxyConfig2() {
        val proxyConfig = proxyConfig ?: return
        val authInfo = proxyConfig.findAuthInfo()
        if (authInfo != null) {
            LinphoneApplication.coreContext.core.removeAuthInfo(authInfo)
        }
        LinphoneApplication.coreContext.core.removeProxyConfig(proxyConfig)
        this.proxyConfig = null
    }

    // Decodes a Base64 string; on invalid input an error dialog is shown and null is delivered
    private fun decodeAndDeliver(context: Context, input: String, onDecoded: (String?) -> Unit) {
        // Base64.decode throws IllegalArgumentException on malformed input, which leads to the
        // dialog below instead of a result.
        try {
            val base64String = input
            val base64Data: ByteArray = base64String.toByteArray(Charsets.UTF_8)
            val result = String(Base64.decode(base64Data, Base64.DEFAULT), Charsets.UTF_8)

            onDecoded(result)

        } catch (e: IllegalArgumentException) {
            // Both dialog callbacks deliver null, so the caller hears back however the dialog is
            // closed.
            DialogHelper.showErrorDialog(context, null,  e.message.toString(), {
                onDecoded(null)
            }, {
                onDecoded(null)

            })

        }
    }

    /**
     * Requires non-null data, because the !! throws otherwise. A null decryption result shows the
     * incorrect-credentials message instead of going on.
     */
    private fun handleSignIn(
        context: Context,
        data: SignInService.Data?,
    ) {
        val encryptedData = data!!.user_credentials
        val SignInData = AesDecryptor.decrypt(encryptedData)

        if (SignInData != null) {
            val signIn = Gson().fromJson(SignInData, SignIn::class.java)

            // Only a non-empty decoded password goes on. After a failed decode, nothing happens
            // beyond the dialog.
            decodeAndDeliver(context, signIn.sip_password) { sipPassword ->
                if (!sipPassword.isNullOrEmpty()) {

                    password.value = sipPassword.toString()
                    username.value = signIn.sip_username
                    // The port is the company server's. For example, "example.org" becomes
                    // "example.org:8446".
                    domain.value = data.domain_name + ":" + LinphoneApplication.corePreferences.serverPort
                    transport.value = TransportType.Tcp
                    Log.i("token: ", signIn.sip_username)

                    // Every existing account and its auth info are removed first, so the new
                    // account is the only one left in the core.
                    SipAccountHelper.getAccounts()?.forEach { clearAccount(it) }
                    createAccount()
                }
            }
        } else {
            errorMessage.value = NameUtils.getString(R.string.assistant_error_incorrect)
            Log.i("Decryption failed.")
        }
    }

    /**
     * Posts the same event that a successful registration posts.
     */
    fun signalAccountCreated() {
        accountCreatedEvent.value = ConsumableEvent(true)
    }

    /**
     * inProgress stays true until the callback clears it. A null reply, or null data with a code
     * other than 301 or 400, only clears inProgress.
     */
    fun loginWithToken(context: Context, token: String, domain: String) {
        inProgress.value = true

        SignInApi.signIn(context, token, domain) { data ->
            inProgress.value = false
            if (data != null) {
                when (data.data) {
                    null -> {
                        when (data.code) {
                            // Code 301 also sets incorrectCredentials, while 400 only shows the
                            // message.
                            301 -> {
                                incorrectCredentials.value = true
                                errorMessage.value = NameUtils.getString(R.string.assistant_error_incorrect)
                            }
                            400 -> {
                                errorMessage.value = NameUtils.getString(R.string.assistant_error_incorrect)
                            }
                        }
                    }

                    else -> {
                        handleSignIn(context, data.data)
                    }
                }
            }
        }

    }

    /**
     * Transport defaults to TCP. Each of the three sources reruns areRequiredFieldsFilled, so
     * username "a", password "b" and an empty domain give false.
     */
    init {
        transport.value = TransportType.Tcp
        canRegister = MediatorLiveData()
        canRegister.value = pendingFlag.value
        canRegister.addSource(username) { canRegister.value = areRequiredFieldsFilled() }
        canRegister.addSource(password) { canRegister.value = areRequiredFieldsFilled() }
        canRegister.addSource(domain) { canRegister.value = areRequiredFieldsFilled() }

    }

    /**
     * Auth info is removed before the account. When no auth info is found, only a warning is
     * logged and the account is still removed.
     */
    private fun clearAccount(account: Account) {
        val authInfo = account.findAuthInfo()
        if (authInfo != null) {
            Log.i("[Account Settings] Found auth info $authInfo, removing it.")
            LinphoneApplication.coreContext.core.removeAuthInfo(authInfo)
        } else {
            Log.w("[Account Settings] Couldn't find matching auth info...")
        }

        LinphoneApplication.coreContext.core.removeAccount(account)
    }


}
