/*
 * Holds a page's title and loading flag and reports button clicks as events.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.ConsumableEvent

/**
 * FragmentHostBinding4/TopBarFragmentBinding2's page: a title, the wait layout and one button,
 * whose click [buttonClickEvent] reports to the screen (no code in the tree says what it does).
 */
class ListModel : ViewModel() {
    val title = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val buttonClickEvent = MutableLiveData<ConsumableEvent<Boolean>>()

    fun onButtonClick() {
        // A new event on every click, even though the value is always true.
        buttonClickEvent.value = ConsumableEvent(true)
    }
}
