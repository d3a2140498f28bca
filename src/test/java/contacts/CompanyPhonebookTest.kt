/*
 * Checks the company tab of the contacts screen. Three company contacts are added out of order and
 * in mixed case, then the rows, their item decorations, the fast-scroller letters and the detail a
 * tap opens are read back. Bob sorts after "anna" even though 'B' comes before 'a' in character
 * order, so names are compared regardless of case. A letter header of the same height tops the
 * first row of each letter, and a 1 dp divider separates rows within a letter.
 */
package contacts

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.cans.canscloud.R
import com.reddit.indicatorfastscroll.FastScrollerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CompanyPhonebookTest : ContactsTest() {
    @Test fun companyContactsAreSortedUnderLetterHeadersWithDividersAndAFastScrollerAndATapShowsTheDetailOfTheOnePicked() {
        addCompanyContact("Bob", "021234567" to "Work")
        addCompanyContact("anna", "1009" to "Extension")
        addCompanyContact("Ann Lee", "1002" to "Extension")
        val master = openContacts()
        val view = master.requireView()
        val list = view.findViewById<RecyclerView>(R.id.contacts_list)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Ann Lee", "anna", "Bob"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        val tops = rows.map { list.layoutManager!!.getTopDecorationHeight(it) }
        // 1 dp in pixels is the density truncated to an Int; a header must be taller than that.
        val divider = view.resources.displayMetrics.density.toInt()
        assertEquals(divider, tops[1])
        assertTrue(tops[0] > divider && tops[2] == tops[0])
        val scroller = view.findViewById<FastScrollerView>(R.id.fastscroller)!!
        assertEquals(listOf("A", "B"), texts(scroller))

        rows[1].performClick()
        idle()
        assertEquals("anna", shared.selectedContactItem.value?.name)
        // A company entry is selected with no Friend alongside it.
        assertNull(shared.selectedFriend.value)
        // drop(1) skips the pane's first text; then come the name, the two actions, the label and
        // the number.
        assertEquals(listOf("anna", "Message", "Call", "Extension", "1009"), texts(master.pane().requireView()).drop(1).take(5))
    }
}
