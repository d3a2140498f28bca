/*
 * Adds side-menu state to the account list's model: an observer copies whether defaultAccount2
 * holds an account into accountEnabled for as long as the model lives. isAccountsVisible is read
 * from the core on each call and is not LiveData, so a binding that reads it isn't told when
 * accounts come or go.
 */
package app.sidemenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.account.AccountListViewModel
import app.viewmodel.AccountItem
import cc.cans.canscloud.LinphoneApplication

/**
 * The side menu's state: the accounts of [AccountListViewModel] (its default account is the one
 * the menu's header shows, its list the account rows below), whether there is a default account
 * to show, the header's picture and which of the menu's rows show.
 */
class SideMenuViewModel : AccountListViewModel() {
    /** The header's picture, a file path; nothing in the tree gives one yet. */
    val imagePath = MutableLiveData<String>()

    /** True while there is a default account: the header shows it, else "No default account". */
    val accountEnabled = MutableLiveData(false)

    /**
     * A null account gives false.
     */
    private val defaultAccountObserver = Observer<AccountItem?> { accountEnabled.value = it != null }

    init {
        // observeForever has no lifecycle, so onCleared must remove the observer, or
        // defaultAccount2 keeps this model alive.
        defaultAccount2.observeForever(defaultAccountObserver)
    }

    override fun onCleared() {
        defaultAccount2.removeObserver(defaultAccountObserver)
        super.onCleared()
    }

    /** The header and the account rows show only while the core has an account. */
    val isAccountsVisible: Boolean
        get() = LinphoneApplication.coreContext.core.accountList.isNotEmpty()

    /**
     * The menu's rows; each shows unless its host hides it before binding (the drawer's side menu
     * hides them: no code in the tree names what they do).
     */
    var isEditVisible = true

    var isBackVisible = true

    var isSaveVisible = true
}
