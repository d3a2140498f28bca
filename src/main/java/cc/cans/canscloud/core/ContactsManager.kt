package cc.cans.canscloud.core

import androidx.lifecycle.MutableLiveData
import calls.contact.ContactsChangeListener
import org.linphone.core.Core
import org.linphone.core.Friend
import org.linphone.core.MagicSearch
import org.linphone.core.SearchResult

/**
 * The contacts of the SIP core: the one MagicSearch the screens share to search them, and the
 * listeners told when they change.
 */
class ContactsManager(private val core: Core) {
    val magicSearch: MagicSearch = core.createMagicSearch()

    /**
     * True while contacts are being loaded into the core.
     */
    val searchState = MutableLiveData(false)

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

    /** Drops the cached search results and tells the listeners the contacts may have changed. */
    fun refresh() {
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
            friend.name = address.displayName ?: address.username
        }
        val number = result.phoneNumber
        if (number != null) {
            friend.addPhoneNumber(number)
            if (friend.name == null) friend.name = number
        }
        return friend
    }
}
