/*
 * Creates one statistics model per core call at construction and keeps each one in a private
 * ViewModelStore, so the factory builds it only once. Clearing the store in onCleared clears every
 * item along with this model.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cc.cans.canscloud.LinphoneApplication

/**
 * The call statistics screen: one statistics item for each call the core has when the call screen
 * opens. The items are cleared, and stop listening to the core, with the screen's model.
 */
class CallStatisticsViewModel : ViewModel() {
    val statsData = MutableLiveData<ArrayList<app.calls.CallStatisticsViewModel>>()

    private val items = ViewModelStore()

    init {
        // The list is fixed at creation, so calls started later get no item.
        statsData.value = LinphoneApplication.coreContext.core.calls.mapIndexedTo(ArrayList()) { index, call ->
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = app.calls.CallStatisticsViewModel(call) as T
            }
            // The keys "0", "1" and so on follow list position; the factory ignores modelClass and
            // always builds the model for the captured call.
            ViewModelProvider(items, factory)["$index", app.calls.CallStatisticsViewModel::class.java]
        }
    }

    override fun onCleared() {
        items.clear()
        super.onCleared()
    }
}
