/*
 * Maps a Simple XML Phone element: unknown children are ignored, repeated Type elements sit
 * directly inside it, and any missing part is left null.
 */
package phonebook

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Phone", strict = false)
data class PhonebookPhone @JvmOverloads constructor(
    @field:ElementList(entry = "Type", inline = true, required = false)
    @param:ElementList(entry = "Type", inline = true, required = false)
    var types: List<String>? = null,

    @field:Element(name = "Phone", required = false)
    @param:Element(name = "Phone", required = false)
    var phone: String? = null
)
