package app.viewmodel

import account.AccountActions
import androidx.lifecycle.MutableLiveData
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Account

/**
 * One SIP account as a list row shows it: its identity's display name and user name, and whether
 * it is the core's default account, read when the item is made.
 */
class AccountItem(val account: Account) : BaseViewModel() {
    val displayName = MutableLiveData<String>(account.params.identityAddress?.displayName)

    val userName = MutableLiveData<String>(account.params.identityAddress?.username)

    val isDefault = MutableLiveData(LinphoneApplication.coreContext.core.defaultAccount == account)

    /** Told when the row's profile is tapped; none by default. */
    var accountActions: AccountActions? = null
}
