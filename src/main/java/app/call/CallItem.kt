package app.call

import androidx.lifecycle.MutableLiveData
import calls.contact.CallInfoModel
import calls.contact.toCallingContact
import org.linphone.core.Call

/**
 * One call as the call screens show it: its party (name, contact, number by the calling-contact
 * rules) and what the user does to it.
 */
class CallItem(val call: Call) : CallInfoModel(call.remoteAddress) {
    val phoneNumber = MutableLiveData<String>()

    /** On hold. */
    val paused = MutableLiveData<Boolean>()

    init {
        phoneNumber.value = toCallingContact(call.remoteAddress, contact.value).phoneNumber
        paused.value = call.state == Call.State.Paused || call.state == Call.State.Pausing
    }

    /** Puts the call on hold. */
    fun pause() {
        call.pause()
    }

    /** Puts the current call on hold and takes this one off hold; on the current call it does nothing. */
    fun holdSwap() {
        val current = call.core.currentCall
        if (current == call) return
        current?.pause()
        call.resume()
    }
}
