package calls.contact

import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import org.linphone.core.Friend

/**
 * Pictures of contacts.
 */
object AvatarUtils {
    /** The photo of the phone's contact the friend was made from; null for a friend made elsewhere. */
    fun getPictureUri(friend: Friend): Uri? {
        val id = friend.refKey?.toLongOrNull() ?: return null
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)
        return Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }
}
