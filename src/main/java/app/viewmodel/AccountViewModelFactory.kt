/*
 * Builds one account's view model for a ViewModelProvider: create finds, among the SIP core's
 * accounts, the one whose identity URI equals the given string and wraps it in an AccountItem.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.LinphoneApplication

/**
 * Makes the AccountItem of the core's account whose identity is [identity]; with no such account,
 * NoSuchElementException.
 */
class AccountViewModelFactory(private val identity: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val account = LinphoneApplication.coreContext.core.accountList.first {
            it.params.identityAddress?.asStringUriOnly() == identity
        }
        // The cast is unchecked; it only holds when modelClass is AccountItem or one of its
        // supertypes.
        return AccountItem(account) as T
    }
}
