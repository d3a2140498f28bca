/*
 * Wraps one SIP account from the core for the account rows and the account settings page. The row
 * fields are LiveData filled once when the item is made, so a later change of registration, or of
 * default account made elsewhere, shows only in a newly made item. The three settings groups are
 * getters that build fresh rows from the account's current params on every read. Each row's
 * listener writes through update, which clones the params, applies the change and assigns the
 * clone back, then sets the LiveData the page watches. Taps that leave the page are reported as
 * ConsumableEvent values.
 */
package app.viewmodel

import account.AccountActions
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
import app.device.NameUtils
import app.model.SettingItem
import app.model.SettingKey
import app.model.SettingViewType
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Account
import org.linphone.core.AccountParams
import org.linphone.core.Factory
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

/**
 * One SIP account as a list row shows it: its identity's display name and user name, and whether
 * it is the core's default account, read when the item is made.
 *
 * On the account's settings page it also gives the three groups of rows, each read from the
 * account's params when asked for, and writes the rows' changes back to the account.
 */
class AccountItem(val account: Account) : BaseViewModel() {
    /**
     * Null when the identity has no display name; edits made in the display-name row set it again.
     */
    val displayName = MutableLiveData<String>(account.params.identityAddress?.displayName)

    /**
     * Kept from construction; nothing here changes the user name.
     */
    val userName = MutableLiveData<String>(account.params.identityAddress?.username)

    /**
     * Compared with the core's default when the item is made; in this class only the
     * default-account switch changes it, and only to true.
     */
    val isDefault = MutableLiveData(LinphoneApplication.coreContext.core.defaultAccount == account)

    /** Told when the row's profile is tapped; none by default. */
    var accountActions: AccountActions? = null

    /**
     * Told when one of the account's rows is tapped (the side menu's header and account rows, the
     * settings list's row); none by default.
     */
    var actions: app.account.AccountActions? = null

    /** The identity's SIP URI, as the side menu shows it under the account's name. */
    val identity = MutableLiveData<String>(account.params.identityAddress?.asStringUriOnly())

    /** The account's name on a row: its display name, else its user name. */
    val title = MutableLiveData<String>(
        account.params.identityAddress?.displayName.takeUnless { it.isNullOrEmpty() }
            ?: account.params.identityAddress?.username
    )

    /** A side-menu row's line after the name: the identity's SIP URI. */
    val subtitle = identity

    /** The registration's state, as its text ("Registered", "Registration failed"...). */
    val description = MutableLiveData<String>(NameUtils.getString(registrationLook(account.state).label))

    /** A failed registration is told on the account's rows in place of its address or title. */
    fun isDescriptionShown() = account.state == RegistrationState.Failed

    /** The registration state's led and colour (as on the status bar), for a row's icon and tint. */
    val iconRes = MutableLiveData(registrationLook(account.state).icon)

    /**
     * A colour resource id, not a resolved colour; the icon, label and colour all come from
     * registrationLook on the state at construction.
     */
    val colorRes = MutableLiveData(registrationLook(account.state).color)

    /** The registration state's number, the level of the row's icon picture. */
    val state = MutableLiveData(account.state.ordinal)

    /** Whether the account registers (its params' register switch). */
    val enabled = MutableLiveData(account.params.isRegisterEnabled)

    /** The side menu's header shows the name in place of the address; nothing asks for it yet. */
    var showAlternateText = false

    /** The identity's SIP URI, by which the settings list opens the account's page. */
    fun getAccountName() = MutableLiveData(account.params.identityAddress?.asStringUriOnly())

    /**
     * Raised by a tap on the authentication-info row.
     */
    val authInfoEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * Raised once the account, and any credentials it had, have left the core.
     */
    val accountRemovedEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * Raised by a tap on the blocked-numbers row.
     */
    val blockNumbersEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /** The company contacts are the default account's: they are dropped when it changes. */
    val contactsResetEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * Every TransportType name, upper-cased, in enum order (Udp gives "UDP"), so a position in
     * this list is the matching TransportType's ordinal.
     */
    val transportLabels = MutableLiveData(TransportType.values().mapTo(ArrayList()) { it.name.uppercase() })

    /**
     * The current transport's ordinal, which is the same index as its label in transportLabels.
     */
    val transportIndex = MutableLiveData(account.params.transport.ordinal)

    /** Set again whenever a row of group 2 changes, so that the page shows the group again. */
    val group2Summary = MutableLiveData(connectionSummary())

    /** Group 3's STUN server and ICE switch; the page shows the group again when either changes. */
    val group3Summary = MutableLiveData(account.params.natPolicy?.stunServer.orEmpty())

    /**
     * False while the params have no NAT policy.
     */
    val group3Enabled = MutableLiveData(account.params.natPolicy?.isIceEnabled == true)

    /** The option chosen in the transport sheet. */
    val transportListener = object : app.account.AccountActions {
        // The transport row carries no listener of its own; the sheet reports here the position it
        // chose, and values() maps it back in the same order as transportLabels. A position
        // outside the enum throws.
        override fun onListValueChanged(index: Int) {
            // The params are written first, so connectionSummary below reads the new transport.
            update { transport = TransportType.values()[index] }
            transportIndex.value = index
            group2Summary.value = connectionSummary()
        }
    }

    /** Removes the account and its credentials from the core. */
    val actionListener = object : app.account.AccountActions {
        override fun onClicked() {
            // Looked up while the account is still in the core, so its credentials can be removed
            // with it; an account without credentials removes only itself.
            val authInfo = account.findAuthInfo()
            LinphoneApplication.coreContext.core.removeAccount(account)
            if (authInfo != null) LinphoneApplication.coreContext.core.removeAuthInfo(authInfo)
            // Raised after both removals; this item still holds the removed account.
            accountRemovedEvent.value = ConsumableEvent(true)
        }
    }

    /** The identity: display name, default account, authentication info, blocked numbers. */
    val accountGroup1Items: ArrayList<SettingItem>
        get() = arrayListOf(
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_display_name_title),
                value = account.params.identityAddress?.displayName,
                typeView = SettingViewType.EditText,
                listener = onText { name ->
                    update { identityAddress?.displayName = name }
                    // Only displayName follows the edit; title and identity keep the values read
                    // at construction.
                    displayName.value = name
                }
            ),
            // A default account's switch is locked on: another account is made default instead.
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_default_account_title),
                switchOn = isDefault.value,
                enable = isDefault.value,
                typeView = SettingViewType.OnOff,
                callbackType = SettingKey.DefaultAccount,
                listener = onSwitch { on ->
                    if (on) {
                        // Only turning the switch on does anything; turning it off changes
                        // nothing.
                        LinphoneApplication.coreContext.core.defaultAccount = account
                        isDefault.value = true
                        contactsResetEvent.value = ConsumableEvent(true)
                    }
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_auth_info_title),
                typeView = SettingViewType.OtherPage,
                listener = object : app.account.AccountActions {
                    override fun onClicked() {
                        authInfoEvent.value = ConsumableEvent(true)
                    }
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_block_numbers_title),
                typeView = SettingViewType.OtherPage,
                listener = object : app.account.AccountActions {
                    override fun onClicked() {
                        blockNumbersEvent.value = ConsumableEvent(true)
                    }
                }
            )
        )

    /** The connection: transport (chosen in a sheet), server address, outbound proxy, expiry. */
    val accountGroup2Items: ArrayList<SettingItem>
        get() = arrayListOf(
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_transport_title),
                value = transportLabels.value?.get(account.params.transport.ordinal),
                typeView = SettingViewType.BottomSheet,
                callbackType = SettingKey.Transports
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_server_address_title),
                value = account.params.serverAddress?.asStringUriOnly(),
                typeView = SettingViewType.EditText,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
                listener = onText { text ->
                    val address = Factory.instance().createAddress(text)
                    // createAddress gives null for text it can't parse as an address. The params
                    // then stay as they were, and only the log line records it.
                    if (address == null) {
                        Log.e("[Account Settings] Not a SIP address: $text")
                    } else {
                        update { serverAddress = address }
                        group2Summary.value = connectionSummary()
                    }
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_outbound_proxy_title),
                switchOn = account.params.isOutboundProxyEnabled,
                typeView = SettingViewType.OnOff,
                listener = onSwitch { on ->
                    update { isOutboundProxyEnabled = on }
                    group2Summary.value = connectionSummary()
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_expires_title),
                value = account.params.expires.toString(),
                unit = NameUtils.getString(R.string.account_settings_expires_unit),
                typeView = SettingViewType.SubText,
                inputType = InputType.TYPE_CLASS_NUMBER,
                listener = onText { text ->
                    text.toIntOrNull()?.let { expires ->
                        update { this.expires = expires }
                        // Reached only for whole-number text: "3600" sets expires to 3600 and the
                        // summary to, for example, "UDP, 3600 s". "60s" or "" change nothing.
                        group2Summary.value = connectionSummary()
                    }
                }
            )
        )

    /** NAT and push: STUN server, ICE, push notifications. */
    val accountGroup3Items: ArrayList<SettingItem>
        get() = arrayListOf(
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_stun_server_title),
                value = group3Summary.value,
                typeView = SettingViewType.EditText,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
                listener = onText { server ->
                    updateNatPolicy {
                        // Any non-empty text turns STUN on as given, with no check of its form; an
                        // empty field sets the server to "" and turns STUN off.
                        stunServer = server
                        isStunEnabled = server.isNotEmpty()
                    }
                    // When the group is built again, the ICE row's value is read from this same
                    // LiveData.
                    group3Summary.value = server
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_ice_title),
                value = group3Summary.value,
                switchOn = group3Enabled.value,
                typeView = SettingViewType.OnOff,
                callbackType = SettingKey.EnableIce,
                listener = onSwitch { on ->
                    updateNatPolicy { isIceEnabled = on }
                    // ICE is written into the same NAT policy as STUN, which updateNatPolicy
                    // creates on first use.
                    group3Enabled.value = on
                }
            ),
            SettingItem(
                title = NameUtils.getString(R.string.account_settings_push_notification_title),
                switchOn = account.params.pushNotificationAllowed,
                typeView = SettingViewType.OnOff,
                listener = onSwitch { on -> update { pushNotificationAllowed = on } }
            )
        )

    /** E.g. "TCP, 600 s". */
    private fun connectionSummary() = "${account.params.transport.name.uppercase()}, ${account.params.expires} s"

    /** Writes a changed copy of the account's params back, as the SIP core wants them set. */
    private fun update(change: AccountParams.() -> Unit) {
        // account.params can't be changed in place, so a clone is edited, and it counts only once
        // it is assigned back to the account.
        val params = account.params.clone()
        params.change()
        account.params = params
    }

    /**
     * Starts from the params' NAT policy, or from a new one made by the core when there is none.
     * It applies the change and sets the policy on the cloned params, so every NAT edit also goes
     * through update.
     */
    private fun updateNatPolicy(change: org.linphone.core.NatPolicy.() -> Unit) = update {
        natPolicy = (natPolicy ?: LinphoneApplication.coreContext.core.createNatPolicy()).apply(change)
    }

    /**
     * Wraps a text callback as AccountActions, overriding only the text method; the interface's
     * other methods keep their own behaviour.
     */
    private fun onText(changed: (String) -> Unit) = object : app.account.AccountActions {
        override fun onTextValueChanged(newValue: String) = changed(newValue)
    }

    /**
     * The same wrapping, for switch rows.
     */
    private fun onSwitch(changed: (Boolean) -> Unit) = object : app.account.AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) = changed(enabled)
    }

    /**
     * The drawable, string and colour resource ids of one registration state.
     */
    private class RegistrationLook(val icon: Int, val label: Int, val color: Int)

    /** None and Cleared both look not registered, as on the status bar. */
    private fun registrationLook(state: RegistrationState) = when (state) {
        /**
         * Each state gives its row's icon, text and colour. Failed, for example, gives led_error,
         * the failed text and red_color, and it is the one state for which isDescriptionShown is
         * true.
         */
        RegistrationState.Ok -> RegistrationLook(R.drawable.led_registered, R.string.status_registered, R.color.registered_color)
        RegistrationState.Progress -> RegistrationLook(R.drawable.led_registration_in_progress, R.string.status_registration_in_progress, R.color.in_progress_color)
        RegistrationState.Failed -> RegistrationLook(R.drawable.led_error, R.string.status_registration_failed, R.color.red_color)
        else -> RegistrationLook(R.drawable.led_not_registered, R.string.status_not_registered, R.color.inactive_color)
    }
}
