/*
 * Tests the contacts screen's phone tab: its list of friends, the detail pane a row opens, passing
 * a number to the system contacts app, and contacts already permitted before the screen opens.
 * phoneTab selects the second tab and waits until that tab's list shows the wanted number of rows.
 * row turns a list child into "name number" text for comparison.
 */
package contacts

import android.Manifest.permission.READ_CONTACTS
import android.content.DialogInterface
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.contact.fragments.MasterContactsFragment
import cc.cans.canscloud.activities.main.contact.fragments.PhoneContactsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PhoneContactsTest : ContactsTest() {
    /** The contacts screen on its phone tab, once the tab's list has [rows] rows. */
    private fun phoneTab(rows: Int): Pair<MasterContactsFragment, () -> RecyclerView> {
        val master = openContacts()
        master.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // This is a lambda, not a view, because the phone fragment and its list may not exist
        // right after the tab is selected. Each call looks both up again.
        val list = { master.childFragmentManager.fragments.first { it is PhoneContactsFragment }.requireView().findViewById<RecyclerView>(R.id.contacts_list) }
        // runCatching turns a failed lookup into false, so polling keeps going. A lookup fails
        // when first finds no phone fragment yet or requireView runs before the view exists.
        waitFor { runCatching { list().childCount == rows }.getOrDefault(false) }
        return master to list
    }

    /**
     * Only children that are attached can be read, so position must be below childCount.
     */
    private fun RecyclerView.row(position: Int) = getChildAt(position).let {
        it.findViewById<TextView>(R.id.name).text.toString() + " " + it.findViewById<TextView>(R.id.phone_number).text
    }

    @Test fun phoneTabListsTheSipCoresFriendsAndARowOpensItsDetail() {
        addFriend("Joanna Wu", "0823334444")
        addFriend("Bob", "021234567")
        val (master, list) = phoneTab(2)
        // Rows are sorted by name, so Bob, added second, is listed first.
        assertEquals(listOf("Bob 021234567", "Joanna Wu 0823334444"), (0 until 2).map { list().row(it) })
        list().getChildAt(1).performClick()
        idle()
        // distinct is needed because the pane can show the same name or number in more than one
        // view.
        assertEquals(listOf("Joanna Wu", "0823334444"), texts(master.pane().requireView()).filter { it.startsWith("Joanna") || it.startsWith("08") }.distinct())
    }

    @Test fun addContactFromAPhoneContactsDetailHandsItsNumberToTheContactsApp() {
        addFriend("Joanna Wu", "0823334444")
        val (master, list) = phoneTab(1)
        list().getChildAt(0).performClick()
        idle()
        val detail = master.pane().requireView()
        // The Add contact button is found by its content description, and exactly one view may
        // match.
        ArrayList<View>().also { detail.findViewsWithText(it, "Add contact", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("0823334444"), generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.action == Intent.ACTION_INSERT }.map { it.getStringExtra(ContactsContract.Intents.Insert.PHONE) }.toList())
    }

    @Test fun phoneContactsGrantedBeforeShowAtStart() {
        Robolectric.setupContentProvider(NativeContactsTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        // With the permission granted up front, the list fills from the fake address book without
        // any onRequestPermissionsResult call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS)
        assertEquals("Main Desk 021110000", phoneTab(1).second().row(0))
    }
}
