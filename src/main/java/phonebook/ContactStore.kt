/*
 * Keeps phonebook entries and a separate search-result list in process-wide memory, and returns
 * either list sorted first by a rank taken from the name's first character, then by upper-cased
 * name. Contacts are appended one at a time, while search results are replaced by the list passed
 * in. The two lookups scan the unsorted lists in insertion order, so the first match wins.
 */
package phonebook

object ContactStore {

    /**
     * Grows only through addContact, and duplicate entries are kept.
     */
    private val contacts = mutableListOf<PhonebookEntry>()
    private var searchResults = mutableListOf<PhonebookEntry>()

    fun addContact(item: PhonebookEntry) {
        contacts.add(item)
    }

    fun setSearchResults(item: MutableList<PhonebookEntry>) {
        // Keeps the caller's list object itself, so clearSearchResults later empties that same
        // list.
        searchResults = item
    }

    fun getSortedContacts(): List<PhonebookEntry> {
        // Returns a new sorted list and leaves the stored order unchanged; for example "bob", "#1"
        // and "Alice" come out as "Alice", "bob", "#1", because A and B rank 0 and '#' ranks 1.
        return contacts.sortedWith(ContactNameTieBreaker(ContactOrderComparator()))
    }
    fun findContactByNumber(phoneNumber: String): PhonebookEntry? {
        for (entry in contacts) {
            // A match is a name equal to the given text ignoring case, or any number exactly equal
            // to it; numbers get no case folding or other normalisation.
            if (entry.name.lowercase() == phoneNumber.lowercase() || entry.phoneNumbers.any({ it.phoneNumber == phoneNumber })) {
                return entry
            }
        }

        return null
    }
    fun getSortedSearchResults(): List<PhonebookEntry> {
        // Uses the same ranking and tie-break as getSortedContacts, applied to the current search
        // results.
        return searchResults.sortedWith(ContactNameTieBreakerB(ContactOrderComparatorB()))
    }
    fun findSearchResultByNumber(phoneNumber: String): PhonebookEntry? {
        for (entry in searchResults) {
            if (entry.name.lowercase() == phoneNumber.lowercase() || entry.phoneNumbers.any({ it.phoneNumber == phoneNumber })) {
                return entry
            }
        }

        return null
    }

    fun clearContacts() {
        contacts.clear()
    }

    fun clearSearchResults() {
        searchResults.clear()
    }

    internal class ContactNameTieBreaker(private val comparator: Comparator<PhonebookEntry>) :
        Comparator<PhonebookEntry> {
        /**
         * Compares upper-cased names only when the wrapped comparator reports a tie.
         */
        override fun compare(first: PhonebookEntry, second: PhonebookEntry): Int {
            var result = comparator.compare(first, second)
            if (result == 0) {
                result =  compareValues(first.name.uppercase(), second.name.uppercase())
            }

            return result
        }
    }

    internal class ContactNameTieBreakerB(private val comparator: Comparator<PhonebookEntry>) :
        Comparator<PhonebookEntry> {
        override fun compare(first: PhonebookEntry, second: PhonebookEntry): Int {
            var result = comparator.compare(first, second)
            if (result == 0) {
                result =  compareValues(first.name.uppercase(), second.name.uppercase())
            }

            return result
        }
    }

    internal class ContactOrderComparator : Comparator<PhonebookEntry> {

        // Ranks names by their first character; lower ranks sort first.
        override fun compare(first: PhonebookEntry, second: PhonebookEntry): Int {
            // Rank 0 is a first character that upper-cases into A–Z, rank 1 is a character that is
            // not a letter, and rank 3 is a letter in the Thai range ก–ฮ, so a name starting with
            // ข ranks 3. Other letters and empty names fall through every check to rank 4.
            val charsATZ = CharRange('A','Z')
            val charsKotlin = CharRange('ก', 'ฮ')

            val a = if (first.name.uppercase().firstOrNull() != null && charsATZ.contains(first.name.uppercase().firstOrNull()!!)) {
                0
            } else if (first.name.firstOrNull()?.let { it.isLetter() } == false) {
                1
            } else if (first.name.firstOrNull()?.isDigit() == true){
                2
            } else if (first.name.firstOrNull()?.let { charsKotlin.contains(it) } == true){
                3
            } else{
                4
            }
            val b = if (second.name.uppercase().firstOrNull() != null && charsATZ.contains(second.name.uppercase().firstOrNull()!!)) {
                0
            } else if (second.name.firstOrNull()?.let { it.isLetter() } == false) {
                1
            } else if (second.name.firstOrNull()?.isDigit() == true){
                2
            } else if (second.name.firstOrNull()?.let { charsKotlin.contains(it) } == true){
                3
            } else{
                4
            }

            // Only the ranks are compared here; equal ranks return 0, which leaves the order to
            // the name tie-breaker.
            return compareValues(a, b )
        }
    }

    internal class ContactOrderComparatorB : Comparator<PhonebookEntry> {

        // Ranks names by their first character; lower ranks sort first.
        override fun compare(first: PhonebookEntry, second: PhonebookEntry): Int {
            // Ranks names exactly as ContactOrderComparator does.
            val charsATZ = CharRange('A','Z')
            val charsKotlin = CharRange('ก', 'ฮ')

            val a = if (first.name.uppercase().firstOrNull() != null && charsATZ.contains(first.name.uppercase().firstOrNull()!!)) {
                0
            } else if (first.name.firstOrNull()?.let { it.isLetter() } == false) {
                1
            } else if (first.name.firstOrNull()?.isDigit() == true){
                2
            } else if (first.name.firstOrNull()?.let { charsKotlin.contains(it) } == true){
                3
            } else{
                4
            }
            val b = if (second.name.uppercase().firstOrNull() != null && charsATZ.contains(second.name.uppercase().firstOrNull()!!)) {
                0
            } else if (second.name.firstOrNull()?.let { it.isLetter() } == false) {
                1
            } else if (second.name.firstOrNull()?.isDigit() == true){
                2
            } else if (second.name.firstOrNull()?.let { charsKotlin.contains(it) } == true){
                3
            } else{
                4
            }

            return compareValues(a, b )
        }
    }

}
