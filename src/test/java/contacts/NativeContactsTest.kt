/*
 * Registers a fake system address book under the contacts authority and checks two things.
 * Granting READ_CONTACTS imports its contact as a friend findable by id 7, and that contact
 * exports as a vCard file named after it. The same provider is reused by PhoneContactsTest.
 */
package contacts

import android.Manifest.permission.READ_CONTACTS
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import app.device.ContactVcardUtils
import cc.cans.canscloud.LinphoneApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class NativeContactsTest : ContactsTest() {
    /** The phone's address book: contact 7, "Main Desk", with one number. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // MatrixCursor.addRow needs exactly one value per projected column. Phone-data
                // queries must therefore ask for three columns (id, name, number), and every other
                // query for two, in the order these values fit.
                addRow(if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) arrayOf<Any>("7", "Main Desk", "021110000") else arrayOf<Any>("0r7-KEY", 7L))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test fun grantedContactsBecomeFriendsAndOneExportsAsAVcard() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Granting the permission through the fragment triggers the import, so the friend exists
        // without any other setup.
        openContacts().onRequestPermissionsResult(0, arrayOf(READ_CONTACTS), intArrayOf(PERMISSION_GRANTED))
        val friend = LinphoneApplication.coreContext.contactsManager.findContactById("7")!!
        assertEquals("Main Desk [021110000]", friend.name + " " + friend.phoneNumbers.toList())

        val path = ContactVcardUtils.exportVcard(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7))!!
        assertEquals("Main_Desk.vcf", File(path).name)
        // The file holds exactly one vCard 4.0 entry with CRLF line endings, carrying only the
        // full name and the number.
        assertEquals("BEGIN:VCARD\r\nVERSION:4.0\r\nFN:Main Desk\r\nTEL:021110000\r\nEND:VCARD\r\n", File(path).readText())
    }
}
