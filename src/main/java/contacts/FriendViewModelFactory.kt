package contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.contacts.ContactViewModel
import org.linphone.core.Friend

class FriendViewModelFactory
(
    private val friend: Friend?
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass: every request yields a ContactViewModel for this friend, whose values
        // are set at once so the screen can read them straight away.
        return ContactViewModel(friend, true) as T
    }

}
