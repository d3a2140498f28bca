/*
 * Maps a Name element with optional First and Last children; missing children stay null and other
 * content is ignored.
 */
package phonebook

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Name", strict = false)
data class PhonebookName @JvmOverloads constructor(
    @field:Element(name = "First", required = false)
    @param:Element(name = "First", required = false)
    var first: String? = null,

    @field:Element(name = "Last", required = false)
    @param:Element(name = "Last", required = false)
    var last: String? = null
)
