package calls.contact

import androidx.lifecycle.MutableLiveData

import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * Observable details of a contact: display name, phone number, optional [Friend] and security level.
 *
 * [isSecure] returns false unless an implementation overrides it.
 */
interface ContactDetails {
     val displayName: MutableLiveData<String>
     val phoneNumber: MutableLiveData<String>
     /**
      * Null when no phonebook Friend is linked.
      */
     val contact: MutableLiveData<Friend?>
     /**
      * May be null when no security level is known.
      */
     val securityLevel: MutableLiveData<ChatRoomSecurityLevel?>
     fun isSecure(): Boolean { return false }
}
