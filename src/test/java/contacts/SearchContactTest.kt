/*
 * Types "an" into the contacts search. The query matches company contacts and phone friends alike,
 * and Ann Lee is matched despite her capital A, while Bob is not. Tapping the friend's row selects
 * that friend, leaves the selected company contact empty and opens the detail pane.
 */
package contacts

import android.widget.TextView
import cc.cans.canscloud.R
import cc.cans.canscloud.activities.main.contact.fragments.DetailContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchContactTest : ContactsTest() {
    @Test fun typingFiltersCompanyAndPhoneContactsAndATapShowsThePick() {
        addCompanyContact("Ann Lee", "1002" to "Extension")
        addCompanyContact("Bob", "021234567" to "Work")
        val friend = addFriend("Joanna Wu", "0823334444")
        val (master, search) = search("an")
        val rows = (0 until search.resultsList.childCount).map { search.resultsList.getChildAt(it) }
        assertEquals(listOf("Ann Lee", "Joanna Wu"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })

        rows[1].performClick()
        idle()
        assertEquals(friend, shared.selectedFriend.value)
        assertNull(shared.selectedContactItem.value)
        assertTrue(master.pane() is DetailContactFragment)
    }
}
