/*
 * Holds the settings screens' shared state. The core's accounts are wrapped one AccountItem each,
 * loaded on creation and reloaded by refreshAccounts. It also gives the rows of the settings home
 * and, for the old settings menu, one listener per shown row that posts its navigation destination
 * in pageEvents. Rows with no page report hidden and hand out a null listener.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountActions
import app.device.ConsumableEvent
import app.model.MenuItem2
import app.model.SettingViewType
import app.status.AccountStatus
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R

/**
 * The state the settings screens share, kept by the settings activity: the core's accounts and
 * the settings home's other rows.
 */
class PageState : ViewModel() {
    /**
     * Private and mutable; screens observe it read-only through getAccounts.
     */
    private val accounts = MutableLiveData<ArrayList<AccountItem>>()

    init {
        refreshAccounts()
    }

    fun getAccounts(): LiveData<ArrayList<AccountItem>> = accounts

    /** Reads the core's accounts again, as after one was removed. */
    fun refreshAccounts() {
        // Builds a new list each time, in the core's order, so observers always receive a fresh
        // list; a core without accounts gives an empty one.
        accounts.value = LinphoneApplication.coreContext.core.accountList.mapTo(ArrayList()) { AccountItem(it) }
    }

    /**
     * A new list on every call: four rows, all of the OtherSetting kind, titled by AccountStatus.
     */
    fun getMenuItems() = arrayListOf(
        MenuItem2(AccountStatus.Audio.title, image = R.drawable.settings_audio, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Call.title, image = R.drawable.settings_call, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Network.title, image = R.drawable.settings_network, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Advanced.title, image = R.drawable.settings_advanced, typeView = SettingViewType.OtherSetting)
    )

    // The old settings menu (settings_fragment_old, SettingsNavBinding2): its rows and accounts.

    /**
     * The page a row of the old settings menu asks for: a destination of settings_pane_nav_graph.
     * The app's settings home (SettingsFragment) shows its own rows and does not read it.
     */
    val pageEvents = MutableLiveData<ConsumableEvent<Int>>()

    private fun opens(destination: Int) = object : AccountActions {
        override fun onClicked() {
            // The event carries the destination id, for example R.id.callSettingsFragment for the
            // call row.
            pageEvents.value = ConsumableEvent(destination)
        }
    }

    /**
     * Made once, so each getter returns the same listener object on every binding.
     */
    private val audioListener = opens(R.id.audioSettingsFragment)
    private val callListener = opens(R.id.callSettingsFragment)
    private val networkListener = opens(R.id.networkSettingsFragment)
    private val advancedListener = opens(R.id.advancedSettingsFragment)

    /**
     * False for a null or an empty list.
     */
    fun hasAccounts() = !accounts.value.isNullOrEmpty()

    // The pages the pane has: audio, call, network, advanced. No row opens the tunnel page (its
    // view model has nothing it reads), the core has no video, chat or contacts settings pages, and
    // quitting belongs to the side menu: those rows are hidden, without listener.
    fun isAudioVisible() = true
    fun getAudioListener(): AccountActions = audioListener
    fun isCallVisible() = true
    fun getCallListener(): AccountActions = callListener
    fun isNetworkVisible() = true
    fun getNetworkListener(): AccountActions = networkListener
    fun isAdvancedVisible() = true
    fun getAdvancedListener(): AccountActions = advancedListener
    fun isTunnelVisible() = false
    fun getTunnelListener(): AccountActions? = null
    fun isVideoVisible() = false
    fun getVideoListener(): AccountActions? = null
    fun isChatVisible() = false
    fun getChatListener(): AccountActions? = null
    fun isContactsVisible() = false
    fun getContactsListener(): AccountActions? = null
    fun isQuitVisible() = false
    fun getQuitListener(): AccountActions? = null
}
