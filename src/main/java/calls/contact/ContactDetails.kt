package calls.contact

import androidx.lifecycle.b0_2

import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * Observable details of a contact: display name, phone number, optional [Friend] and security level.
 *
 * [isSecure] returns false unless an implementation overrides it.
 */
interface ContactDetails {
     val displayName: b0_2<String>
     val phoneNumber: b0_2<String>
     /**
      * Null when no phonebook Friend is linked.
      */
     val contact: b0_2<Friend?>
     /**
      * May be null when no security level is known.
      */
     val securityLevel: b0_2<ChatRoomSecurityLevel?>
     fun isSecure(): Boolean { return false }
}
