package x3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The selection state that selectable lists share with their adapters: whether the list is in
 * edition mode, where a tap selects an item, and the positions selected.
 */
open class SelectionViewModel : ViewModel() {
    val isEditionEnabled = MutableLiveData(false)

    val selectedItems = MutableLiveData<ArrayList<Int>>(arrayListOf())

    fun onToggleSelect(position: Int) {
        val selected = selectedItems.value!!
        if (!selected.remove(position)) selected.add(position)
        selectedItems.value = selected
    }
}
