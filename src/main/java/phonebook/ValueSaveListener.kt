/*
 * Receives an edited value together with its row position, previous value and type.
 */
package phonebook

interface ValueSaveListener {
    fun onSave(position: Int, oldValue: String?, newValue: String, type: PhonebookType)
}
