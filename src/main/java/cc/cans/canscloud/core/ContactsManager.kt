/*
 * Contact access around one SIP Core. It owns the shared MagicSearch, keeps a plain list of change
 * listeners, and reads friends from the core's default friend list, where native contacts are
 * stored with their contact id as ref key. fetchNativeContacts copies the phone's address book
 * into that list, and refresh resets the search cache; both end by notifying every listener. It
 * also builds friends for search results and lists the device accounts that sync contacts.
 */
package cc.cans.canscloud.core

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.lifecycle.MutableLiveData
import calls.contact.ContactsChangeListener
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Address
import org.linphone.core.Core
import org.linphone.core.Friend
import org.linphone.core.MagicSearch
import org.linphone.core.SearchResult

/**
 * The contacts of the SIP core: the one MagicSearch the screens share to search them, and the
 * listeners told when they change.
 */
class ContactsManager(private val core: Core) {
    /**
     * Created once, together with the manager, so all users share one search cache, the one
     * refresh resets.
     */
    val magicSearch: MagicSearch = core.createMagicSearch()

    /**
     * True while contacts are being loaded into the core.
     */
    val searchState = MutableLiveData(false)

    /** The ref key of the contact the detail screen shows; empty when none is shown. */
    var currentContactKey = ""

    /**
     * A plain, unsynchronized list. Adding the same listener twice notifies it twice, and remove
     * drops only the first copy.
     */
    private val friendListeners = ArrayList<ContactsChangeListener>()

    /**
     * Read at each call, so it follows the core's default account.
     */
    val isDefaultAccountSet: Boolean
        get() = core.defaultAccount != null

    fun addFriendListener(listener: ContactsChangeListener) {
        friendListeners.add(listener)
    }

    fun removeFriendListener(listener: ContactsChangeListener) {
        friendListeners.remove(listener)
    }

    /** The core's friend with the address, or null. */
    fun findContactByAddress(address: Address): Friend? {
        return core.findFriend(address)
    }

    /** Drops the cached search results and tells the listeners the contacts may have changed. */
    fun refresh() {
        // The cache is cleared before listeners run, so a search one of them starts does not read
        // old cached results.
        magicSearch.resetSearchCache()
        friendListeners.forEach { it.onContactsChanged() }
    }

    /**
     * A friend for a search result that has none, named after its address (display name, else
     * username) or else its phone number. It is not added to the core's friend list.
     */
    fun createFriend(result: SearchResult): Friend {
        val friend = core.createFriend()
        val address = result.address
        if (address != null) {
            friend.addAddress(address)
            // The display name wins when set. For example, an address with no display name and the
            // username 1001 gives the name 1001.
            friend.name = address.displayName ?: address.username
        }
        val number = result.phoneNumber
        if (number != null) {
            friend.addPhoneNumber(number)
            // The number names the friend only when the address gave no name; when both are
            // present, the address's name is kept.
            if (friend.name == null) friend.name = number
        }
        return friend
    }

    /** The friend made from the native contact with this id (its ref key). */
    fun findContactById(id: String): Friend? = core.defaultFriendList.friends.firstOrNull { it.refKey == id }

    /**
     * The phone's accounts that sync contacts: each one's name, type and icon.
     */
    fun getAvailableSyncAccounts(): List<Triple<String, String, Drawable>> {
        val context = LinphoneApplication.coreContext.context
        val accountManager = AccountManager.get(context)
        // Indexes authenticators by account type, so each account can find the package and icon of
        // the app that owns it.
        val authenticators = accountManager.authenticatorTypes.associateBy { it.type }
        // Keeps accounts whose contacts sync is on: getIsSyncable above 0. Zero means not
        // syncable, and a negative value means not yet known.
        return accountManager.accounts.filter { ContentResolver.getIsSyncable(it, ContactsContract.AUTHORITY) > 0 }.mapNotNull { account ->
            val icon = authenticators[account.type]?.let { context.packageManager.getDrawable(it.packageName, it.iconId, null) }
            // An account with no known authenticator is dropped by mapNotNull instead of being
            // listed without an icon.
            icon?.let { Triple(account.name, account.type, it) }
        }
    }

    /**
     * Adds each native contact with a phone number to the core's friends (ref key: the contact id)
     * or its new numbers to the friend made from it before, then tells the listeners.
     */
    fun fetchNativeContacts(context: Context) {
        // The query returns one row per phone number, so a contact with three numbers appears
        // three times with the same CONTACT_ID. The column positions 0 to 2 read below follow this
        // array.
        val columns = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)
        // A null cursor skips the loop but still notifies the listeners; use closes the cursor in
        // every case.
        context.contentResolver.query(Phone.CONTENT_URI, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0)
                // A contact's first row creates its friend, named from that row; later rows find
                // it by ref key and only add numbers. For example, rows (7, x, 111) and (7, x,
                // 222) give one friend with ref key 7 and two numbers.
                val friend = findContactById(id) ?: core.createFriend().also {
                    it.refKey = id
                    it.name = cursor.getString(1)
                    // Stored in the default friend list, which is the list findContactById
                    // searches.
                    core.defaultFriendList.addFriend(it)
                }
                val number = cursor.getString(2)
                // Null numbers are skipped and a number already on the friend is not added twice,
                // so running the fetch again adds only new numbers.
                if (number != null && number !in friend.phoneNumbers) friend.addPhoneNumber(number)
            }
        }
        // Listeners run once per fetch, after all rows, not once per contact.
        friendListeners.forEach { it.onContactsChanged() }
    }
}
