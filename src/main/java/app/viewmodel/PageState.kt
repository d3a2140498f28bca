package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
    private val accounts = MutableLiveData<ArrayList<AccountItem>>()

    init {
        refreshAccounts()
    }

    fun getAccounts(): LiveData<ArrayList<AccountItem>> = accounts

    /** Reads the core's accounts again, as after one was removed. */
    fun refreshAccounts() {
        accounts.value = LinphoneApplication.coreContext.core.accountList.mapTo(ArrayList()) { AccountItem(it) }
    }

    fun getMenuItems() = arrayListOf(
        MenuItem2(AccountStatus.Audio.title, image = R.drawable.settings_audio, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Call.title, image = R.drawable.settings_call, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Network.title, image = R.drawable.settings_network, typeView = SettingViewType.OtherSetting),
        MenuItem2(AccountStatus.Advanced.title, image = R.drawable.settings_advanced, typeView = SettingViewType.OtherSetting)
    )
}
