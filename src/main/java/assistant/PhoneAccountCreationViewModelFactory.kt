/*
 * Builds the view model a provider asks for: a PhoneAccountCreationViewModel around the given
 * account creator, whatever model class is passed, with an unchecked cast to T.
 */
package assistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.linphone.core.AccountCreator

class PhoneAccountCreationViewModelFactory(private val accountCreator: AccountCreator) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PhoneAccountCreationViewModel(accountCreator) as T
    }
}
