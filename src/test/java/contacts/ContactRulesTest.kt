/*
 * Checks ContactsViewModel's search over the company store and the store's search results, and
 * NameUtils.getInitials. "ann" finds ANNA from the search results ahead of Ann Lee, so case is
 * ignored. A number prefix gives one entry per matching number, which is why Ann Lee appears with
 * 0812345678 but not with 1002. An empty text gives no results.
 */
package contacts

import app.device.NameUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import phonebook.ContactStore

class ContactRulesTest : ContactsTest() {
    @Test fun searchMatchesNamesIgnoringCaseAndGivesOneEntryPerMatchingNumber() {
        addCompanyContact("Ann Lee", "1002" to "Extension", "0812345678" to "Mobile")
        addCompanyContact("Bob", "0812345000" to "Mobile")
        ContactStore.setSearchResults(mutableListOf(phonebook.PhonebookEntry("ANNA", "0899990000", emptyList())))
        val model = ContactsViewModel()
        fun search(text: String): List<String> {
            model.searchText.value = text
            model.filterContacts()
            return model.searchResults.value!!.map { it.name + " " + it.phoneNumber }
        }
        assertEquals(listOf("ANNA 0899990000", "Ann Lee 1002"), search("ann"))
        assertEquals(listOf("Ann Lee 0812345678", "Bob 0812345000"), search("0812345"))
        assertEquals(emptyList<String>(), search(""))
        // Up to two initials, upper-cased. The double space in "Ann  Lee" still gives AL, and an
        // empty name gives an empty string.
        assertEquals(listOf("AL", "B", ""), listOf("Ann  Lee", "bob", "").map { NameUtils.getInitials(it, 2) })
    }
}
