/*
 * Holds plain UI flags that only the call screen's bindings and the preview click change.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The call screen's own state: while menuLoading, its content is hidden; the video preview's state. */
class MenuViewModel : ViewModel() {
    val menuLoading = MutableLiveData(false)
    val isVideoPaused = MutableLiveData(false)
    val isPipMode = MutableLiveData(false)

    /** A click on the video preview switches it between its full and picture-in-picture size. */
    fun onPreviewClicked() {
        // Null counts as false, so the first click enters picture-in-picture.
        isPipMode.value = isPipMode.value != true
    }
}
