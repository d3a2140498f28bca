/*
 * Ties one LDAP server of the SIP core to its settings row and page. On creation the server at
 * [accountId] is looked up in the core's list, and its params, or fresh ones from the core, seed
 * every LiveData. Each row's listener goes through update, which writes the new value into the
 * shared params and then, through apply, into the core. When no server existed, the first change
 * creates it. All listeners edit the same params object, so each write also carries the values of
 * the earlier ones.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.device.ConsumableEvent
import app.device.NameUtils
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Ldap
import org.linphone.core.LdapAuthMethod
import org.linphone.core.LdapCertVerificationMode
import org.linphone.core.LdapDebugLevel
import org.linphone.core.LdapParams

/**
 * One LDAP server of the contacts settings, a row of their list (settings_ldap_cell): its title
 * (the server) and its position [accountId] in the list. A tap on the row hands that position to
 * [accountActions] as the option chosen, to open that server's settings.
 *
 * It is also that server's settings page (settings_ldap_fragment, LdapSettingsBinding): each row's
 * value and the listener that writes it into the SIP core's LDAP server at [accountId] in the
 * core's list (`Core.ldapList`). For a position outside the list (-1: "create a new LDAP
 * configuration") the page starts from the core's defaults and adds the server to the core at its
 * first change. Delete removes it from the core and sends [deletedEvent].
 */
class ContactHeaderModel(val accountId: Int, title: String?, val accountActions: AccountActions?) {
    /**
     * Starts as the title given, which for a page is the server name from serverAt. The server
     * row's listener rewrites it, so the list row follows edits.
     */
    val titleLiveData = MutableLiveData<String>(title)

    /** The settings page of the core's LDAP server at [accountId] (or of a new one). */
    constructor(accountId: Int) : this(accountId, serverAt(accountId), null)

    /**
     * Read on every use rather than kept, so each access goes to the core context's current core.
     */
    private val core get() = LinphoneApplication.coreContext.core

    /**
     * Null when [accountId] is outside the list, as for -1, or 3 with 3 servers. apply sets it on
     * the first change and delete clears it, hence var.
     */
    private var ldap: Ldap? = core.ldapList.getOrNull(accountId)

    /**
     * Kept for the page's life and edited in place by every listener. For a new server the core
     * makes fresh params, passing the list's current size (2 servers: 2).
     */
    private val params: LdapParams = ldap?.params ?: core.createLdapParams(core.ldapList.size)

    /** The server was removed from the core: the page closes. */
    val deletedEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * Every value below is read once, here, from params: a change made to the server elsewhere
     * while the page is open does not show.
     */
    val enableLiveData = MutableLiveData(params.enabled)
    val serverLiveData = MutableLiveData(params.server)
    val bindDnLiveData = MutableLiveData(params.bindDn)
    val passwordLiveData = MutableLiveData(params.password)
    /**
     * Positions in this list are LdapAuthMethod ordinals both ways: the index LiveData reads the
     * ordinal and the listener indexes values(). The labels must therefore stay in the enum's
     * order.
     */
    val authMethodsLiveData = MutableLiveData(
        arrayListOf(
            NameUtils.getString(R.string.contacts_settings_ldap_auth_method_anonymous),
            NameUtils.getString(R.string.contacts_settings_ldap_auth_method_simple)
        )
    )
    val authMethodIndexLiveData = MutableLiveData(params.authMethod.ordinal)
    val tlsLiveData = MutableLiveData(params.isTlsEnabled)
    /**
     * Same rule as the auth methods: the three positions are LdapCertVerificationMode ordinals, so
     * the labels must follow the enum's order.
     */
    val certCheckItemsLiveData = MutableLiveData(
        arrayListOf(
            NameUtils.getString(R.string.contacts_settings_ldap_cert_check_default),
            NameUtils.getString(R.string.contacts_settings_ldap_cert_check_disabled),
            NameUtils.getString(R.string.contacts_settings_ldap_cert_check_enabled)
        )
    )
    val certCheckIndexLiveData = MutableLiveData(params.serverCertificatesVerificationMode.ordinal)
    val searchBaseLiveData = MutableLiveData(params.baseObject)
    val searchFilterLiveData = MutableLiveData(params.filter)
    val maxResultsLiveData = MutableLiveData(params.maxResults)
    val searchTimeoutLiveData = MutableLiveData(params.timeout)
    val requestDelayLiveData = MutableLiveData(params.delay)
    val minimumCharsLiveData = MutableLiveData(params.minChars)
    val nameAttributeLiveData = MutableLiveData(params.nameAttribute)
    val sipAttributeLiveData = MutableLiveData(params.sipAttribute)
    val domainLiveData = MutableLiveData(params.sipDomain)
    /**
     * On only for Verbose; any other debug level shows as off, and turning the switch off writes
     * Off.
     */
    val debugLiveData = MutableLiveData(params.debugLevel == LdapDebugLevel.Verbose)

    /** Writes the page's settings into the core's server, adding it first if it is new. */
    private fun apply() {
        // Copied to a local so the null check allows the smart cast on the var.
        val current = ldap
        if (current == null) {
            // First change on a new page: the server is created from params and kept, so every
            // later change takes the other branch.
            ldap = core.createLdapWithParams(params)
        } else {
            // The edited params are assigned back to the server on each change.
            current.params = params
        }
    }

    // A row also reports the value the page has just shown: only a new value is written.
    private fun <T> update(value: MutableLiveData<T>, newValue: T, write: (T) -> Unit) {
        // Example: enableLiveData holds true. A report of true returns here; a report of false
        // writes params.enabled = false, applies, then shows false.
        if (newValue == value.value) return
        write(newValue)
        // Applied after the write so the core gets the new value; the LiveData is set last, once
        // the core has it.
        apply()
        value.value = newValue
    }

    /**
     * Each helper wraps update in an AccountActions that overrides only the callback its kind of
     * row calls: switches report booleans, text rows strings, lists indices.
     */
    private fun switch(value: MutableLiveData<Boolean>, write: (Boolean) -> Unit) = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) = update(value, enabled, write)
    }

    private fun text(value: MutableLiveData<String>, write: (String) -> Unit) = object : AccountActions {
        override fun onTextValueChanged(newValue: String) = update(value, newValue, write)
    }

    /** A text that is not a number leaves the setting as it was. */
    private fun number(value: MutableLiveData<Int>, write: (Int) -> Unit) = object : AccountActions {
        override fun onTextValueChanged(newValue: String) {
            // Trimmed first: " 25 " writes 25, while "25a" or "" returns before update.
            update(value, newValue.trim().toIntOrNull() ?: return, write)
        }
    }

    private fun list(value: MutableLiveData<Int>, write: (Int) -> Unit) = object : AccountActions {
        override fun onListValueChanged(index: Int) = update(value, index, write)
    }

    val enableActions = switch(enableLiveData) { params.enabled = it }
    val serverActions = text(serverLiveData) {
        params.server = it
        // The list row's title follows the server name as it is typed.
        titleLiveData.value = it
    }
    val bindDnActions = text(bindDnLiveData) { params.bindDn = it }
    val passwordActions = text(passwordLiveData) { params.password = it }
    /**
     * it is the spinner's position, used as the enum's ordinal.
     */
    val authMethodActions = list(authMethodIndexLiveData) { params.authMethod = LdapAuthMethod.values()[it] }
    val tlsActions = switch(tlsLiveData) { params.isTlsEnabled = it }
    val certCheckActions = list(certCheckIndexLiveData) {
        params.serverCertificatesVerificationMode = LdapCertVerificationMode.values()[it]
    }
    val searchBaseActions = text(searchBaseLiveData) { params.baseObject = it }
    val searchFilterActions = text(searchFilterLiveData) { params.filter = it }
    /**
     * These four parse their text with number, so a row left holding non-numeric text keeps the
     * last number written.
     */
    val maxResultsActions = number(maxResultsLiveData) { params.maxResults = it }
    val searchTimeoutActions = number(searchTimeoutLiveData) { params.timeout = it }
    val requestDelayActions = number(requestDelayLiveData) { params.delay = it }
    val minimumCharsActions = number(minimumCharsLiveData) { params.minChars = it }
    val nameAttributeActions = text(nameAttributeLiveData) { params.nameAttribute = it }
    val sipAttributeActions = text(sipAttributeLiveData) { params.sipAttribute = it }
    val domainActions = text(domainLiveData) { params.sipDomain = it }
    val debugActions = switch(debugLiveData) {
        params.debugLevel = if (it) LdapDebugLevel.Verbose else LdapDebugLevel.Off
    }

    /** Removes the server from the core (a new one not added yet: nothing to remove). */
    val deleteActions = object : AccountActions {
        override fun onClicked() {
            ldap?.let { core.removeLdap(it) }
            // Cleared so the page no longer refers to the removed server; a later change would go
            // through apply's creation branch.
            ldap = null
            // Sent in both cases, with or without a server to remove.
            deletedEvent.value = ConsumableEvent(true)
        }
    }

    companion object {
        /**
         * In the companion because the secondary constructor needs the title before the instance
         * exists, when the core property can't be used yet. Null for a position outside the list,
         * as for -1.
         */
        private fun serverAt(index: Int) =
            LinphoneApplication.coreContext.core.ldapList.getOrNull(index)?.params?.server
    }
}
