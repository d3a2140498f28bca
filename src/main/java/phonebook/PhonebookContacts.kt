/*
 * Maps the root Contacts element, whose Contact children are read inline into a list that defaults
 * to null.
 */
package phonebook

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Contacts", strict = false)
data class PhonebookContacts @JvmOverloads constructor(
    @field:ElementList(name = "Contact", inline = true)
    @param:ElementList(name = "Contact", inline = true)
    var contact: MutableList<PhonebookContact>? = null
)
