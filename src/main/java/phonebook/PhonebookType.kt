/*
 * Pairs a phonebook name with a mutable integer type.
 */
package phonebook

data class PhonebookType(
    val name: String,
    var type: Int,
)
