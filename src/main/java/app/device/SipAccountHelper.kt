/*
 * A singleton over the Linphone core's account list. Every getter resolves the current account
 * again through findAccount, reads a field of its params, and falls back to "" or null when there
 * is no account. It also keeps a ready flag and an account name that exist only in memory and are
 * changed only through their setters.
 */
package app.device

import app.model.Environment2
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Account
import org.linphone.core.AccountParams
import org.linphone.core.NatPolicy
import java.util.Locale

object SipAccountHelper {
    /**
     * Shared by the whole process. These two fields are never persisted here.
     */
    private var ready: Boolean = false
    private var accountName: String = ""

    fun isTransportDisabled(): Boolean {
        val value = LinphoneApplication
        return if (value.coreContext.core.transports.udpPort > 0) {
            value.coreContext.core.transports.udpPort == -1
        } else value.coreContext.core.transports.tcpPort == -1
    }

    fun hasAccounts(): Boolean {
        return LinphoneApplication.coreContext.core.accountList.isNotEmpty()
    }

    private fun findAccount(): Account? {
        val value = LinphoneApplication
        if (!value.coreContext.core.accountList.isNotEmpty()) {
            return null
        }
        // A default account with username u and domain d gives "sip:u@d". With no default account
        // this is "sip:@".
        val uri =
            "sip:" + (value.coreContext.core.defaultAccount?.params?.identityAddress?.username ?: "") + "@" + (value.coreContext.core.defaultAccount?.params?.domain ?: "")
        // The return inside this inline forEach leaves findAccount itself, so the first account
        // whose identity matches wins.
        value.coreContext.core.accountList.forEach { account: Account ->
            if (account.params.identityAddress?.asStringUriOnly() == uri) {
                return account
            }
        }
        val defaultAccount2: Account? = value.coreContext.core.defaultAccount
        // With no match, the default account is used, and failing that the first account in the
        // list.
        return defaultAccount2 ?: value.coreContext.core.accountList.firstOrNull()
    }

    fun getAccounts(): List<Account>? {
        val value = LinphoneApplication
        if (value.coreContext.core.accountList.isNotEmpty()) {
            return value.coreContext.core.accountList.toList()
        }
        return null
    }

    fun getUsername(): String {
        return this.getParams()?.identityAddress?.username ?: ""
    }

    fun getDisplayName(): String? {
        return this.getParams()?.identityAddress?.displayName
    }

    fun getDomain(): String {
        return this.getParams()?.domain ?: ""
    }

    fun getServerDomain(): String {
        return this.getParams()?.serverAddress?.domain ?: ""
    }

    /** The company API's host: the account's domain, as for the app's other calls to the company server. */
    fun getServerHost(): String {
        return getDomain()
    }

    fun getServerPort(): String {
        // Kotlin's toString on null gives the text "null" when there is no account or no server
        // address. getTransport behaves the same way.
        return this.getParams()?.serverAddress?.port.toString()
    }

    fun getTransport(): String {
        return this.getParams()?.transport.toString()
    }

    fun isReady(): Boolean {
        return this.ready
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun getAccountName(): String {
        return SipAccountHelper.accountName
    }

    fun setAccountName(name: String) {
        SipAccountHelper.accountName = name
    }

    /**
     * A null argument is ignored. Otherwise the params of whichever account findAccount picks are
     * replaced.
     */
    fun setParams(params: AccountParams?) {
        if (params != null) {
            this.findAccount()?.params = params
        }
    }

    fun getEnvironment(): Environment2 {
        // The lookup key is fixed, and PROD is the fallback when fromValue returns null.
        return Environment2.fromValue("prod".lowercase(Locale.ROOT)) ?: Environment2.PROD
    }

    fun isIceEnabled(): Boolean {
        val natPolicy: NatPolicy? = this.getParams()?.natPolicy
        // This reports false both when there is no account and when the account has no NAT policy.
        if (natPolicy != null) {
            return natPolicy.isIceEnabled
        } else return false
    }

    fun getParams(): AccountParams? {
        return this.findAccount()?.params
    }
}
