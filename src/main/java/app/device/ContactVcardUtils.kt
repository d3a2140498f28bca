/*
 * Turns a system contact URI into a vCard 4 file in app storage and returns the file's absolute
 * path, or null if the contact, its vCard or the file write fails. The URI goes through a lookup
 * URI, the name part that FileUtils extracts from it becomes the ID, and that ID is looked up in
 * the app's contacts manager.
 */
package app.device

import android.net.Uri
import android.provider.ContactsContract
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.tools.Log
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.io.IOException

class ContactVcardUtils {
    companion object {

        fun exportVcard(contactUri: Uri): String? {
            val contentResolver = LinphoneApplication.coreContext.context.contentResolver
            val contactLookupUri = ContactsContract.Contacts.getLookupUri(contentResolver, contactUri)
            Log.i("[Contact Utils] Contact lookup URI is $contactLookupUri")

            val contactId = FileUtils.getNameFromFilePath(contactLookupUri.toString())
            Log.i("[Contact Utils] Contact ID is $contactId")

            val contact = LinphoneApplication.coreContext.contactsManager.findContactById(contactId)
            if (contact == null) {
                Log.e("[Contact Utils] Failed to find contact with ID $contactId")
                return null
            }

            val vCard = contact.vcard?.asVcard4String()
            if (vCard == null) {
                Log.e("[Contact Utils] Failed to get vCard from contact $contactId")
                return null
            }

            // Spaces in the contact name become underscores, so a name "A B" gives "A_B.vcf". With
            // no name, the ID is used.
            val fileName = (contact.name?.replace(" ", "_") ?: contactId) + ".vcf"
            val vCardFile = FileUtils.getFileStoragePath(fileName)
            val inputStream = ByteArrayInputStream(vCard.toByteArray())
            try {
                // The bytes are copied in 4 KiB chunks until read returns -1. `use` closes the
                // file even when a write throws, and any IOException makes the method return null.
                FileOutputStream(vCardFile).use { outputStream ->
                    val buffer = ByteArray(4 * 1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read < 0) break
                        outputStream.write(buffer, 0, read)
                    }
                }
            } catch (ioe: IOException) {
                Log.e("[Contact Utils] creating vcard file exception: $ioe")
                return null
            }
            Log.i("[Contact Utils] Contact vCard path is $vCardFile")
            return vCardFile.absolutePath
        }
    }
}
