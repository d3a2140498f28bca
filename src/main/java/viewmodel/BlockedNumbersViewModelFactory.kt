/*
 * Finds the core account that has a given identity and builds its blocked numbers model.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BlockedNumbersViewModel
import cc.cans.canscloud.LinphoneApplication

/**
 * Makes the BlockedNumbersViewModel of the core's account whose identity is [identity]; with no
 * such account, NoSuchElementException.
 */
class BlockedNumbersViewModelFactory(private val identity: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val account = LinphoneApplication.coreContext.core.accountList.first {
            // Compares the identity in its URI-only string form; accounts without an identity
            // address never match.
            it.params.identityAddress?.asStringUriOnly() == identity
        }
        // This model comes back whatever class is asked for.
        return BlockedNumbersViewModel(account) as T
    }
}
