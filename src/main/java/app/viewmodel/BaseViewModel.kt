package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A view model that may also be made by hand, outside a ViewModelProvider: whoever made it calls
 * destroy, which runs the same clean-up as onCleared.
 */
open class BaseViewModel : ViewModel() {
    fun destroy() {
        onCleared()
    }
}
