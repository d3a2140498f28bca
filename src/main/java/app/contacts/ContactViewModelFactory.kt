/*
 * Builds a ContactViewModel for the given Friend, which may be null, whatever model class is
 * requested.
 */
package app.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.linphone.core.Friend

class ContactViewModelFactory (private val contact: Friend?) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContactViewModel(contact) as T
    }
}
