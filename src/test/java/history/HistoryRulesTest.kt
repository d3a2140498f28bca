/*
 * Tests how names and numbers for a call are derived from SIP addresses, and how the history
 * avatar picks a picture. Each log comes from placing an outgoing call on the core and ending it
 * at once. Names come from toCallingContact with no contact given, and numbers from the
 * phoneNumber methods of the two history fragments; the lines below trace the prefix, "*8" and
 * display-name cases. The avatar test checks that a number present only in the search results
 * still gets the matching friend's picture.
 */
package history

import androidx.databinding.DataBindingUtil
import app.calllog.CallLogItem
import app.databinding.AvatarBinding
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.activities.main.history.fragments.CdrLogFragment
import cc.cans.canscloud.activities.main.history.fragments.DetailCdrLogFragment
import cc.cans.canscloud.history.HistoryAvatarView
import cc.cans.canscloud.models.PhonebookList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phonebook.ContactStore
import phonebook.PhonebookEntry

/** The number rules the history shows calls by: 509/510 prefixes, "*8" and CTC display names. */
@RunWith(RobolectricTestRunner::class)
class HistoryRulesTest {
    private val core get() = LinphoneApplication.coreContext.core
    private fun address(uri: String) = Factory.instance().createAddress(uri)!!
    /**
     * Ends the call right after inviting, so the next call starts with no current call, and
     * returns that call's log.
     */
    private fun log(uri: String) = core.inviteAddress(address(uri)).callLog.also { core.currentCall!!.terminate() }

    @Test fun callingContactAndHistoryNumbersFollowThePrefixRules() {
        // The store lives across the test process, so it is emptied first and no stored contact
        // can supply a name.
        ContactStore.clearContacts()
        ContactStore.clearSearchResults()
        fun contact(uri: String) = toCallingContact(address(uri), null).let { listOf(it.displayName, it.phoneNumber) }
        // 5091234567890 loses its leading 509 to give 1234567890, and 510123456789 loses 510 the
        // same way. A bare 5091 stays whole.
        assertEquals(listOf("1234567890", "1234567890"), contact("sip:5091234567890@company"))
        assertEquals(listOf("123456789", "123456789"), contact("sip:510123456789@company"))
        assertEquals(listOf("5091", "5091"), contact("sip:5091@company"))
        // A display name wins over the username 99. With a CTC name it wins even over a 509
        // number, and the name is used as both name and number.
        assertEquals(listOf("Desk [*8] 12 34", "Desk [*8] 12 34"), contact("\"Desk [*8] 12 34\" <sip:99@company>"))
        assertEquals(listOf("CTC 7", "CTC 7"), contact("\"CTC 7\" <sip:5091234567890@company>"))

        val details = DetailCdrLogFragment()
        assertEquals("123456789", details.phoneNumber(log("sip:509123456789@company")))
        // The history shows 1234 here: the display name's digits after [*8] with the spaces
        // dropped, not the username 99.
        assertEquals("1234", details.phoneNumber(log("\"Desk [*8] 12 34\" <sip:99@company>")))
        assertEquals("1001", details.phoneNumber(log("sip:1001@company")))
        // CdrLogFragment strips 510 the same way, leaving 1234567890.
        assertEquals("1234567890", CdrLogFragment().phoneNumber(log("sip:5101234567890@company")))
    }

    @Test fun historyAvatarShowsThePictureOfANumberFoundOnlyInTheSearchResults() {
        val friend = core.createFriend().apply { name = "Dana"; refKey = "7"; addAddress(address("sip:0898887777@company")) }
        core.defaultFriendList.addFriend(friend)
        // The entry matches the friend's number but is put only into the search results, with the
        // contacts emptied.
        val entry = PhonebookEntry("Dana", "0898887777", listOf(PhonebookList("0898887777")))
        ContactStore.clearContacts()
        ContactStore.setSearchResults(mutableListOf(entry))
        val item = CallLogItem(log("sip:0898887777@company"))
        val view = HistoryAvatarView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val avatar = DataBindingUtil.getBinding<AvatarBinding>(view.getChildAt(0))!!

        view.setData(item)
        assertEquals(listOf("Dana", "0898887777"), listOf(item.displayName.value, item.phoneNumber.value))
        // The picture URI is built from the friend's ref key, 7.
        assertEquals("content://com.android.contacts/contacts/7/photo", avatar.uri.toString())
        ContactStore.addContact(entry)
        // Once the entry is also a stored contact, setData clears the picture URI.
        view.setData(item)
        assertNull(avatar.uri)
        // The friend is removed so it does not stay in the core's default friend list for later
        // tests.
        friend.remove()
    }
}
