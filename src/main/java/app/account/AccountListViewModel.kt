/*
 * Exposes the core's accounts and its default account as LiveData lists of AccountItem wrappers,
 * plus a version label and a one-entry account menu. A core listener calls refreshAccounts on
 * every registration-state change, and selectAccount rebuilds the same data after changing the
 * core's default account. Each rebuild destroys the previous AccountItems before creating new
 * ones. onCleared destroys the last items and removes the listener. accountItems reads whatever
 * the last rebuild stored.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import cc.cans.canscloud.LinphoneApplication
import app.device.SipAccountHelper
import app.model.Environment2
import app.model.MenuItem2
import app.model.SettingViewType
import app.status.AccountDetailStatus
import app.status.AccountStatus
import app.viewmodel.AccountItem
import app.viewmodel.BaseViewModel
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState

open class AccountListViewModel : BaseViewModel() {

    private val defaultAccount = MutableLiveData<AccountItem>()
    private val accountList = MutableLiveData<ArrayList<AccountItem>>()
    private val version = "2.3.6.0"
    private val build = "249"
    /**
     * Written only by the accountItems getter, and keeps its last value between reads.
     */
    private var displayName: String = ""
    private var displayStatus: String = ""
    val versionText = MutableLiveData<String>()

    /**
     * Returns the same MutableLiveData instance as the private field, so callers can observe it
     * and also write to it.
     */
    val accountList2: MutableLiveData<ArrayList<AccountItem>>
        get() = accountList

    val defaultAccount2: MutableLiveData<AccountItem>
        get() = defaultAccount


    /**
     * Any account's registration change rebuilds the whole list and the default item, not only the
     * item for the account that changed.
     */
    private val accountListener: CoreListenerStub = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState,
            message: String
        ) {
            refreshAccounts()
        }
    }

    init {
        // When Environment2.PROD's value equals "prod", the label is "V" plus version; otherwise
        // the build number is appended in parentheses.
        if ("prod" == Environment2.PROD.value)
            versionText.value = "V" + version
        else versionText.value = "V" + version + " (" + build + ")"
        // The listener is registered before the first refresh, so a registration change that
        // happens after the initial snapshot still triggers a rebuild.
        LinphoneApplication.coreContext.core.addListener(accountListener)
        refreshAccounts()
    }

    override fun onCleared() {
        // Items are destroyed while the listener is still attached; the listener is then removed
        // before the base cleanup runs.
        destroyItems()
        LinphoneApplication.coreContext.core.removeListener(accountListener)
        super.onCleared()
    }

    /**
     * Only destroys the wrappers; the LiveData values keep referencing them until the next
     * assignment replaces them.
     */
    private fun destroyItems() {
        defaultAccount.value?.destroy()
        for (accountData in accountList.value.orEmpty()) {
            accountData.destroy()
        }
    }

    /**
     * Rebuilds both values from the core. For example, with two accounts where the first is the
     * default, defaultAccount gets a fresh item for it, and the list gets two new items, one of
     * them a separate wrapper for that same account.
     */
    fun refreshAccounts() {
        destroyItems()

        val accounts = arrayListOf<AccountItem>()
        val coreManager = LinphoneApplication.coreContext
        val core = coreManager.core
        if (core.accountList.isNotEmpty())
        {
            val defaultAccount = core.defaultAccount
                if (defaultAccount != null) {
                    this.defaultAccount.value = AccountItem(defaultAccount)
                }else
                    this.defaultAccount.value = null

            for (account in core.accountList) {
                accounts.add(AccountItem(account))
            }
        }

        accountList.value = accounts
    }

    fun selectAccount(account: Account) {
        val accounts = arrayListOf<AccountItem>()
        destroyItems()
        // The core's default changes first; the new default item is built from the argument
        // instead of being read back from core.defaultAccount.
        LinphoneApplication.coreContext.core.setDefaultAccount(account)
        val item = AccountItem(account)
        defaultAccount.value = item

        for (accounts2 in LinphoneApplication.coreContext.core.accountList)
        {
            accounts.add(AccountItem(accounts2))
        }
        this.accountList.value = accounts
    }

    val accountItems: ArrayList<MenuItem2>
        get() {
            val list = ArrayList<MenuItem2>()
            // Always yields exactly one entry. An empty list takes priority and gives the NoSignIn
            // texts. A missing default gives the NoDefault texts, even when the list value itself
            // is null. Otherwise the entry shows the account's name with an empty status.
            if (accountList.value?.size == 0 || defaultAccount.value ==null)
            {
                if (accountList.value?.size == 0)
                {
                    displayName = AccountStatus.NoSignIn.title
                    displayStatus = AccountDetailStatus.NoSignIn.value
                    list.add(MenuItem2(displayName,displayStatus,null,null,SettingViewType.Account))
                }
                else if (defaultAccount.value ==null)
                {
                    displayName = AccountStatus.NoDefault.title
                    displayStatus = AccountDetailStatus.NoDefault.value
                    list.add(MenuItem2(displayName,displayStatus,null,null,SettingViewType.Account))
                }
            }
            else {
                // When getDisplayName returns null, the SIP username is shown instead.
                displayName = SipAccountHelper.getDisplayName() ?: SipAccountHelper.getUsername()
                list.add(MenuItem2(displayName,"",null,null,SettingViewType.Account))
            }
            return list
        }
}
