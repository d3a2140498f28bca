/*
 * Backs the contacts screens: it searches the phonebook, removes contacts from both the SIP core
 * and the Android address book, and supplies the switches and LDAP rows of the contacts settings
 * page. Search results and settings values are exposed as LiveData. Removal first deletes the
 * friend from the core, then deletes its raw contacts from the device in one batch. Each settings
 * switch writes its value to the core or to corePreferences and then mirrors it into its LiveData.
 * Initializers and init blocks run in textual order, so the LDAP rows are built only after the
 * listener they reference exists.
 */
package contacts

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.account.AccountActions
import app.contacts.ContactViewModel
import app.device.ConsumableEvent
import app.device.PermissionHelper
import app.viewmodel.ContactHeaderModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Friend
import org.linphone.core.tools.Log
import phonebook.ContactStore
import phonebook.PhonebookEntry
import java.util.Locale

class ContactsViewModel : ViewModel() {
    // Results of the name / phone number search
    var searchResults: MutableLiveData<List<PhonebookEntry>> = MutableLiveData()
        private set

    private val busy = MutableLiveData<Boolean>()

    var friends: MutableLiveData<List<ContactViewModel>> = MutableLiveData()
        private set

    val contactCount = MutableLiveData<Int>()

    val permissionGranted = MutableLiveData<Boolean>()

    var title: String? = null

    var isSearching: Boolean = false

    var friendToOpen: String? = null
    var friendAddressToOpen: String? = null
    /**
     * Lazy, so the LiveData is created on first access rather than with the view model.
     */
    val openFriendResult by lazy {
        MutableLiveData<ConsumableEvent<Friend>>()
    }

    val searchText = MutableLiveData<String>()

    val loggedIn = MutableLiveData<Boolean>()

    init {
        // Login state is read once at construction; nothing in this class updates loggedIn
        // afterwards.
        loggedIn.value = LinphoneApplication.coreContext.accountManager.isLoggedIn()
    }

    /**
     * Removes the friend from the core unconditionally, then deletes every raw contact whose
     * CONTACT_ID equals the friend's refKey; without a refKey only the core removal happens.
     */
    fun removeFriend(friend: Friend) {
        friend.remove()

        val androidContactId = friend.refKey
        if (androidContactId == null) {
            Log.w("[Contacts] Friend has no refkey, can't delete it from native address book")
            return
        }

        val ops =
            ArrayList<ContentProviderOperation>()
        Log.i("[Contacts] Adding Android contact id $androidContactId to batch removal")
        ops.add(
            ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(
                    ContactsContract.RawContacts.CONTACT_ID + " = ?",
                    arrayOf(androidContactId)
                )
                .build()
        )

        if (!ops.isEmpty()) {
            try {
                Log.i("[Contacts] Removing " + ops.size + " contacts")
                // A failing batch is only logged, and the friend is already gone from the core by
                // then, so the device contact can outlive it.
                LinphoneApplication.coreContext.context.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    ops
                )
            } catch (e: Exception) {
                Log.e("[Contacts] $e")
            }
        }
    }

    /**
     * Builds one delete per friend that has a refKey and sends them in a single batch; e.g. three
     * friends with two refKeys give one applyBatch call with two operations, while an empty list
     * sends nothing.
     */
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
            // Core removal happens for every friend, whether or not it had a device contact.
            friend.remove()
        }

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

    /**
     * Searches both the sorted contacts and the sorted search results, concatenating matches from
     * the two sources without removing duplicates; a null or empty search text yields an empty
     * list.
     */
    fun filterContacts() {
        // Filtered values, posted to searchResults
        val results = ArrayList<PhonebookEntry>()
        val search: String = searchText.value ?: ""

        if (search.length > 0) {
            for (contact in ContactStore.getSortedContacts()) {
                // Match on the lowercased name first, then on each phone number
                if (contact.name.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT), false)) {
                    results.add(contact)
                    continue
                }
                for (observedPhoneNumber in contact.phoneNumbers) {
                    // Number matching is a plain substring test: searching "12" in a contact with
                    // numbers "0612" and "1206" adds two entries.
                    if (observedPhoneNumber.phoneNumber.contains(search, false)) {
                        // Each matching number gets its own entry carrying that number as the
                        // second argument, so the result shows which number matched.
                        results.add(PhonebookEntry(contact.name, observedPhoneNumber.phoneNumber, contact.phoneNumbers, contact.label, contact.changeListener,contact.metadata))
                    }
                }
            }
            for (contact in ContactStore.getSortedSearchResults()) {
                // Match on the lowercased name first, then on each phone number
                if (contact.name.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT), false)) {
                    results.add(contact)
                    continue
                }
                for (observedPhoneNumber in contact.phoneNumbers) {
                    if (observedPhoneNumber.phoneNumber.contains(search, false)) {
                        results.add(PhonebookEntry(contact.name, observedPhoneNumber.phoneNumber, contact.phoneNumbers, contact.label, contact.changeListener,contact.metadata))
                    }
                }
            }
            // sortedWith is stable, so entries with equal names keep their order, with
            // contact-list matches ahead of search-result matches.
            searchResults.value = results.sortedWith(
                ContactNameComparator()
            )
        } else {
            searchResults.value = ArrayList()
        }
    }

    // The contacts settings page (settings_contacts_fragment, SettingsContactsBinding): its rows'
    // values and listeners. Friend list subscription is the SIP core's; the app's own switches are
    // kept in corePreferences; the LDAP servers are the core's (Core.ldapList).

    private val core get() = LinphoneApplication.coreContext.core
    private val prefs get() = LinphoneApplication.corePreferences

    /**
     * Initial values are read from the core and preferences at construction; the switch listeners
     * below are the only code here that updates these values.
     */
    private val friendListSubscribe = MutableLiveData(core.isFriendListSubscriptionEnabled)
    private val nativePresence = MutableLiveData(prefs.storePresenceInNativeContact)
    private val showOrganization = MutableLiveData(prefs.showOrganization)
    private val launcherShortcuts = MutableLiveData(prefs.contactsShortcuts)
    private val ldapEnabled = MutableLiveData(core.ldapAvailable())
    private val ldapConfigs = MutableLiveData<ArrayList<ContactHeaderModel>>()

    /** Asks for an LDAP server's settings page: its position in the core's list, -1 for a new one. */
    val ldapSettingsEvent = MutableLiveData<ConsumableEvent<Int>>()

    /**
     * Writes to the backing store before updating the LiveData, so if the write throws, the
     * displayed switch keeps its old value.
     */
    private fun switch(value: MutableLiveData<Boolean>, write: (Boolean) -> Unit) = object : AccountActions {
        override fun onBoolValueChanged(enabled: Boolean) {
            write(enabled)
            value.value = enabled
        }
    }

    /**
     * Each listener ties one LiveData to one setter, and the matching *Action() method hands it to
     * the settings page.
     */
    private val friendListSubscribeListener = switch(friendListSubscribe) { core.isFriendListSubscriptionEnabled = it }
    private val nativePresenceListener = switch(nativePresence) { prefs.storePresenceInNativeContact = it }
    private val showOrganizationListener = switch(showOrganization) { prefs.showOrganization = it }
    private val launcherShortcutsListener = switch(launcherShortcuts) { prefs.contactsShortcuts = it }

    /** "Create a new LDAP configuration": opens the page of a new server. */
    private val ldapListener = object : AccountActions {
        override fun onClicked() {
            ldapSettingsEvent.value = ConsumableEvent(-1)
        }
    }

    /** An LDAP server's row: opens its page. */
    private val ldapRowListener = object : AccountActions {
        override fun onListValueChanged(index: Int) {
            // The index is forwarded unchanged, so it must match the position used when the rows
            // were built.
            ldapSettingsEvent.value = ConsumableEvent(index)
        }
    }

    fun friendListState() = friendListSubscribe
    fun nativePresenceState() = nativePresence
    fun showOrganizationState() = showOrganization
    fun launcherShortcutsState() = launcherShortcuts
    fun ldapEnabledState() = ldapEnabled
    fun ldapConfigsState() = ldapConfigs

    /**
     * The switches about the phone's contacts (subscription, organisation, shortcuts, and presence
     * with the subscription on) can be changed while the app may read them.
     */
    fun rowsEnabledState() = permissionGranted

    fun friendListSubscribeAction(): AccountActions = friendListSubscribeListener
    fun nativePresenceAction(): AccountActions = nativePresenceListener
    fun showOrganizationAction(): AccountActions = showOrganizationListener
    fun launcherShortcutsAction(): AccountActions = launcherShortcutsListener
    fun ldapAction(): AccountActions = ldapListener

    /** Reads the core's LDAP servers again (a row each, titled by its server) and the permission. */
    fun updateLdapConfigs() {
        // The contacts permission is refreshed on every call, together with the LDAP rows.
        permissionGranted.value = PermissionHelper.get().hasContactsPermission()
        val rows = ArrayList<ContactHeaderModel>()
        // Rows are rebuilt from scratch, with each index equal to the server's position in
        // core.ldapList, so removed servers disappear; an empty list gives no rows.
        for ((index, ldap) in core.ldapList.withIndex()) {
            rows.add(ContactHeaderModel(index, ldap.params.server, ldapRowListener))
        }
        ldapConfigs.value = rows
    }

    /**
     * Must stay below ldapRowListener: an earlier init would run before that property is assigned
     * and pass null into every row.
     */
    init {
        updateLdapConfigs()
    }

    class ContactNameComparator : Comparator<PhonebookEntry> {
        override fun compare(a: PhonebookEntry, b: PhonebookEntry): Int {
            // compareValues uses String's natural ordering, which is case-sensitive: "Zoe" sorts
            // before "adam".
            return compareValues(a.name, b.name)
        }
    }
}
