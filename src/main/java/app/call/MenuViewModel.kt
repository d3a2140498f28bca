package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The call screen's own state: while menuLoading, its content is hidden. */
class MenuViewModel : ViewModel() {
    val menuLoading = MutableLiveData(false)
}
