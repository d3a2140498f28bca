/*
 * Maps one Contact element: an optional id attribute, an optional Name child and any number of
 * Phone children read inline, with unknown content ignored because strict is false. The defaults
 * let an instance be built with no arguments.
 */
package phonebook

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Contact", strict = false)
data class PhonebookContact @JvmOverloads constructor(
    @field:Attribute(name = "id", required = false)
    @param:Attribute(name = "id", required = false)
    var id: String? = null,

    @field:Element(name = "Name", required = false)
    @param:Element(name = "Name", required = false)
    var name: PhonebookName? = null,

    @field:ElementList(name = "Phone", inline = true, required = false)
    @param:ElementList(name = "Phone", inline = true, required = false)
    var phone: MutableList<PhonebookPhone> = mutableListOf<PhonebookPhone>()
)
