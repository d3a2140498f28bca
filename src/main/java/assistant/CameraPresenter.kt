/*
 * Holds whether the capture button shows, and hides it on a capture click.
 */
package assistant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the QR capture screen binds: its capture button shows while the camera is active. */
class CameraPresenter : ViewModel() {
    /**
     * Null until the screen first sets it.
     */
    val activeState = MutableLiveData<Boolean>()

    /** A capture is under way: the button hides until the camera is active again. */
    fun onCaptureClick() {
        activeState.value = false
    }
}
