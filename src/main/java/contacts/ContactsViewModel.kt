package contacts

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import app.device.ConsumableEvent
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Friend
import org.linphone.core.tools.Log
import phonebook.ContactStore
import phonebook.PhonebookEntry
import th.g_2
import java.util.Locale

class ContactsViewModel : ViewModel() {
    // Results of the name / phone number search
    var searchResults: b0_2<List<PhonebookEntry>> = b0_2()
        private set

    private val busy = b0_2<Boolean>()

    var friends: b0_2<List<ContactViewModel>> = b0_2()
        private set

    val contactCount = b0_2<Int>()

    val permissionGranted = b0_2<Boolean>()

    var title: String? = null

    var searching: Boolean = false

    var friendNumber: String? = null
    var friendName: String? = null
    val friendResult by lazy {
        b0_2<ConsumableEvent<Friend>>()
    }

    val searchText = b0_2<String>()

    val loggedIn = b0_2<Boolean>()

    init {
        loggedIn.q(LinphoneApplication.coreContext.accountManager.isLoggedIn())
    }

    fun removeFriend(friend: Friend) {
        // The local friend is removed before the refKey check, so a friend without refKey still
        // leaves the local list while its native contact stays.
        friend.remove()

        val androidContactId = friend.refKey
        if (androidContactId == null) {
            Log.w("[Contacts] Friend has no refkey, can't delete it from native address book")
            return
        }

        val ops =
            ArrayList<ContentProviderOperation>()
        Log.i("[Contacts] Adding Android contact id $androidContactId to batch removal")
        // Selecting raw contacts by CONTACT_ID deletes every raw contact aggregated under that id,
        // not just one.
        ops.add(
            ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(
                    ContactsContract.RawContacts.CONTACT_ID + " = ?",
                    arrayOf(androidContactId)
                )
                .build()
        )

        if (!ops.isEmpty()) {
            // A failed batch is only logged; the local friend is already gone, so the two stores
            // can then disagree.
            try {
                Log.i("[Contacts] Removing " + ops.size + " contacts")
                LinphoneApplication.coreContext.context.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    ops
                )
            } catch (e: Exception) {
                Log.e("[Contacts] $e")
            }
        }
    }

    fun removeFriends(friendsToRemove: ArrayList<Friend>) {
        val ops = ArrayList<ContentProviderOperation>()

        for (friend in friendsToRemove) {
            val androidContactId = friend.refKey
            if (androidContactId != null) {
                Log.i("[Contacts] Adding Android contact id $androidContactId to batch removal")
                ops.add(
                    ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                        .withSelection(
                            ContactsContract.RawContacts.CONTACT_ID + " = ?",
                            arrayOf(androidContactId)
                        )
                        .build()
                )
            }
            // Every friend is removed locally, but only those with a refKey get a native delete.
            friend.remove()
        }

        // Skips the resolver call when no friend had a refKey.
        if (!ops.isEmpty()) {
            try {
                Log.i("[Contacts] Removing " + ops.size + " contacts")
                LinphoneApplication.coreContext.context.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    ops
                )
            } catch (e: Exception) {
                Log.e("[Contacts] $e")
            }
        }
    }

    fun filterContacts() {
        // Filtered values, posted to searchResults
        val results = ArrayList<PhonebookEntry>()
        val search: String = searchText.f() ?: ""

        // Empty or missing search text yields an empty result, not the full list.
        if (search.length > 0) {
            for (contact in ContactStore.instance.sortedContacts) {
                // Match on the lowercased name first, then on each phone number
                if (g_2.L(contact.name.lowercase(Locale.ROOT), search.lowercase(Locale.ROOT), false, 2, null)) {
                    results.add(contact)
                    continue
                }
                for (observedPhoneNumber in contact.phoneNumbers) {
                    // Numbers are compared as stored, without lowercasing.
                    if (g_2.L(observedPhoneNumber.phoneNumber, search, false, 2, null)) {
                        // One entry is added per matching number, carrying that number, so a
                        // contact can appear several times.
                        results.add(PhonebookEntry(contact.name, observedPhoneNumber.phoneNumber, contact.phoneNumbers, contact.label, contact.changeListener,contact.metadata))
                    }
                }
            }
            // A contact present in both lists can appear twice in the results.
            for (contact in ContactStore.instance.sortedSearchResults) {
                // Match on the lowercased name first, then on each phone number
                if (g_2.L(contact.name.lowercase(Locale.ROOT), search.lowercase(Locale.ROOT), false, 2, null)) {
                    results.add(contact)
                    continue
                }
                for (observedPhoneNumber in contact.phoneNumbers) {
                    if (g_2.L(observedPhoneNumber.phoneNumber, search, false, 2, null)) {
                        results.add(PhonebookEntry(contact.name, observedPhoneNumber.phoneNumber, contact.phoneNumbers, contact.label, contact.changeListener,contact.metadata))
                    }
                }
            }
            // Re-sorted because the two scanned lists are appended one after the other.
            searchResults.q(results.sortedWith(
                ContactNameComparator()
            ))
        } else {
            searchResults.q(ArrayList())
        }
    }

    class ContactNameComparator : Comparator<PhonebookEntry> {
        override fun compare(a: PhonebookEntry, b: PhonebookEntry): Int {
            // Plain String ordering is case-sensitive, so "Zoe" sorts before "adam".
            return compareValues(a.name, b.name)
        }
    }
}
