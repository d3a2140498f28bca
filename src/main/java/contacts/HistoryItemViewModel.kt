/*
 * Holds a contact screen's number as a plain field, and its blocked flag and tab index as LiveData
 * that the layouts observe.
 */
package contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The number a contact screen acts on, whether the company server blocks it, and the screen's tab
 * index (which the detail layout also takes as its extra row's visibility).
 */
class HistoryItemViewModel : ViewModel() {
    var number: String? = null

    val blocked = MutableLiveData<Boolean>()

    val tabIndex = MutableLiveData<Int>()
}
