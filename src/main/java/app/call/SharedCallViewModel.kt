/*
 * Activity-scoped holder of flags and requests that the main screens exchange. It has no logic of
 * its own, so every change comes from whichever screen sets a value.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.CallMode

/**
 * Call state that the main screens share through the activity: how a picked number is used
 * (callMode: a new call, or the transfer of the current one), whether a call is being started, and
 * the requests those screens make.
 */
class SharedCallViewModel : ViewModel() {
    val callMode = MutableLiveData(CallMode.NORMAL)

    /**
     * Has no initial value, so it is null until a screen sets it.
     */
    val callProgress = MutableLiveData<Boolean>()

    val outgoingCallRequested = MutableLiveData<Boolean>()

    val transferEvent = MutableLiveData<Boolean>()

    val secondaryActionClicked = MutableLiveData<Boolean>()
}
