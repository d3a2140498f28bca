/*
 * Holds the editor's typed fields and a list of number rows. addPhone turns the typed number into
 * a ValueEditorViewModel wired to rowSaver. When a row is saved, rowSaver writes the new value
 * back into the same list entry.
 */
package contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import phonebook.PhonebookType
import phonebook.ValueEditorViewModel
import phonebook.ValueSaveListener

/**
 * The contact editor's state (ContactDetailBindingImpl; the bottom sheet bindings only hold it):
 * the name and the number typed, the contact's picture, and the numbers added, each an editable
 * row (new_contact_cell).
 */
class ContactEditViewModel : ViewModel() {
    val name = MutableLiveData<String>()

    /** The number being typed; addPhone moves it into the list. */
    val phone = MutableLiveData<String>()

    /** The contact's picture (a path or URI), which the editor loads into its image. */
    val title = MutableLiveData<String>()

    /**
     * Starts as an empty list. Each row's position is the index it had when it was inserted.
     */
    val phoneList = MutableLiveData<ArrayList<ValueEditorViewModel>>(arrayListOf())

    /** The editor lists the numbers added; nothing in the tree hides the list. */
    val showPhoneList = true

    /** A row's saved edit replaces the number at its place. */
    private val rowSaver = object : ValueSaveListener {
        override fun onSave(position: Int, oldValue: String?, newValue: String, type: PhonebookType) {
            val list = phoneList.value ?: return
            // A save for a position outside the list is dropped. For example, position 3 in a
            // two-row list does nothing.
            if (position in list.indices) {
                list[position].currentValue = newValue
                // The same list object is set again so that observers of phoneList hear about the
                // change made in place.
                phoneList.value = list
            }
        }
    }

    /** Adds the number typed (if any) as a row of the list and clears the field. */
    fun addPhone() {
        // Blank input, such as "  ", trims to empty and adds nothing.
        val number = phone.value?.trim().orEmpty()
        if (number.isEmpty()) return
        val list = phoneList.value ?: arrayListOf()
        // position is list.size before the add, so the first row gets 0 and the second gets 1.
        list.add(ValueEditorViewModel(number, allowEmpty = false, position = list.size, listener = rowSaver))
        phoneList.value = list
        phone.value = ""
    }
}
