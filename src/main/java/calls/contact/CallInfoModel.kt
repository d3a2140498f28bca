/*
 * Looks up the friend and the name once, at construction, and later contact changes do not update
 * them. displayName is worked out from the address and the friend found, which may be null.
 */
package calls.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.Friend

/**
 * A call party as the call screens show it: the contact the core knows for the address, if any,
 * and the name by the calling-contact rules.
 */
open class CallInfoModel(address: Address) : ViewModel() {
    val contact = MutableLiveData<Friend>()
    val displayName = MutableLiveData<String>()

    init {
        contact.value = LinphoneApplication.coreContext.core.findFriend(address)
        displayName.value = toCallingContact(address, contact.value).displayName
    }
}
