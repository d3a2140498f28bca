/*
 * Keeps whether a list is picking rows and which positions are picked, as LiveData shared by a
 * list and its adapters.
 */
package x3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The selection state that selectable lists share with their adapters: whether the list is in
 * edition mode, where a tap selects an item, and the positions selected.
 */
open class SelectionViewModel : ViewModel() {
    /** True while the list picks rows instead of opening them. */
    val selectionMode = MutableLiveData(false)

    val selection = MutableLiveData(arrayListOf<Int>())

    /** Selects the row at the position, or unselects it when it was selected. */
    fun selectPosition(position: Int) {
        val selected = selection.value!!
        // Toggles by value: with [2, 5], position 5 leaves [2] and position 3 gives [2, 5, 3];
        // reassigning the same list notifies observers.
        if (!selected.remove(position)) selected.add(position)
        selection.value = selected
    }
}
