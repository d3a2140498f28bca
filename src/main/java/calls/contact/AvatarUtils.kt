/*
 * Builds a contact photo URI from the friend's ref key without querying the provider, so the URI
 * is not checked to lead to a photo.
 */
package calls.contact

import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import org.linphone.core.Friend

/**
 * Pictures of contacts.
 */
object AvatarUtils {
    /** The photo of the device contact the friend stands for (its ref key); null for none. */
    fun getPictureUri(friend: Friend): Uri? {
        // A ref key such as "42" gives contact id 42; a missing or non-numeric key gives null.
        val id = friend.refKey?.toLongOrNull() ?: return null
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)
        return Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }
}
