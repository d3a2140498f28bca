/*
 * Tests the contacts screen's tabs, the shared selection its phone tab sets, the order in which it
 * asks for contact permissions, and how it reacts to navigation arguments. With an account added,
 * the screen shows a Companies tab and a Phone tab and the store fills with four sorted contacts.
 * Picking the Phone tab sets the shared index to 1 with the favorite flag off. READ_CONTACTS is
 * asked for first, and WRITE_CONTACTS only after the read grant is reported back. A contact is
 * found by its ref key or by a SIP address holding its number, while an unknown SIP URI starts a
 * search titled with that URI.
 */
package contacts

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cc.cans.canscloud.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phonebook.ContactStore

class MasterContactsTest : ContactsTest() {
    @Test fun contactsTabHasCompaniesAndPhoneTabsFetchesThePhonebookAndAsksForContactsInTurn() {
        addAccount()
        val master = openContacts()
        val tabs = master.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Companies", "Phone"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text_tab).text.toString() })
        waitFor { ContactStore.getSortedContacts().size == 4 }

        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(1, shared.selectedIndex.value)
        assertEquals(false, shared.favoriteFlag.value)

        val asked = shadowOf(activity)
        assertEquals(listOf(READ_CONTACTS), asked.lastRequestedPermission.requestedPermissions.toList())
        // Reporting the grant through the fragment is what moves the request on to the second
        // permission.
        master.onRequestPermissionsResult(0, arrayOf(READ_CONTACTS), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(WRITE_CONTACTS), asked.lastRequestedPermission.requestedPermissions.toList())
    }

    @Test fun aContactGivenByIdOrAddressIsFoundAndASipUriAsksForAContact() {
        val friend = addFriend("Ann Lee", "0812345678").apply { refKey = "7" }
        openContacts()
        val model = ViewModelProvider(activity)[contacts.ContactsViewModel::class.java]
        fun open(vararg args: Pair<String, String>) {
            mainNav().navController.navigate(R.id.masterContactsFragment, bundleOf(*args))
            idle()
        }
        open("id" to "7")
        val opened = ArrayList<Any>()
        // The observer attaches after the id navigation. It still sees that result because live
        // data hands a new observer its current value, so the friend is collected twice.
        model.openFriendResult.observeForever { it.consume { f -> opened += f } }
        open("address" to "sip:0812345678@company")
        assertEquals(listOf(friend, friend), opened)
        open("sipUri" to "sip:0899990000@company")
        // The unknown URI becomes the title and puts the model in search mode, and a prompt asks
        // the user to pick an existing contact or a new one.
        assertEquals("sip:0899990000@company", model.title)
        assertTrue(model.isSearching)
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.contact_choose_existing_or_new_to_add_number)))
    }
}
