package contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.w0_2
import org.linphone.core.Friend

class FriendViewModelFactory
(
    private val friend: Friend
) : w0_2.c_2() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> b(modelClass: Class<T>): T {
        // Ignores modelClass: every request yields a ContactViewModel for this friend.
        return ContactViewModel(friend) as T
    }

}
