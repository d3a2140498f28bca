package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.CallMode

/**
 * Call state the activity's screens share: whether a pick places a call or transfers the current
 * one, and the requests those screens make.
 */
class SharedCallViewModel : ViewModel() {
    val callMode = MutableLiveData<CallMode>()

    val outgoingCallRequested = MutableLiveData<Boolean>()

    val transferEvent = MutableLiveData<Boolean>()
}
