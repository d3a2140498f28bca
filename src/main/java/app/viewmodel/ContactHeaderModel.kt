package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountActions

/**
 * One LDAP server of the contacts settings, a row of their list (settings_ldap_cell): its title
 * (the server) and its position [accountId] in the list. A tap on the row hands that position to
 * [accountActions] as the option chosen, to open that server's settings.
 */
class ContactHeaderModel(val accountId: Int, title: String?, val accountActions: AccountActions?) {
    val titleLiveData = MutableLiveData<String>(title)
}
