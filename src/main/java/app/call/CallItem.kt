/*
 * Wraps one core call for display: CallInfoModel supplies the party's name and contact, and this
 * class fixes the number, hold flag and conference flag once, at construction. Those flags are
 * snapshots that nothing here refreshes, so a new CallItem is needed to see later states. The hold
 * methods act on the call directly.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import app.device.ConsumableEvent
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

    /** In a conference, whose participants the screen shows, the call's own party is not. */
    val isCallInfoHidden = MutableLiveData<Boolean>()

    /** The core's other calls when this one's screen opened (each one's row). */
    val items: MutableLiveData<ArrayList<CallItem>> by lazy {
        // Built on first access only, so calls started afterwards are missing and calls that ended
        // since stay listed; each row is a new CallItem.
        MutableLiveData(ArrayList(call.core.calls.filter { it != call }.map { CallItem(it) }))
    }

    /** Asks the screen showing this call for its details (the statistics drawer). */
    val callDetailsEvent = MutableLiveData<ConsumableEvent<Call>>()

    init {
        isCallInfoHidden.value = call.conference != null
        // contact.value is whatever the superclass set, because the superclass constructor
        // finishes before this block runs.
        phoneNumber.value = toCallingContact(call.remoteAddress, contact.value).phoneNumber
        // Pausing counts as held as well, so the flag is set as soon as the hold begins.
        paused.value = call.state == Call.State.Paused || call.state == Call.State.Pausing
    }

    fun openCallDetails() {
        callDetailsEvent.value = ConsumableEvent(call)
    }

    /** Puts the call on hold, or takes it off hold when it is held. */
    fun pause() {
        // Any state other than Paused, Pausing included, leads to pause().
        if (call.state == Call.State.Paused) call.resume() else call.pause()
    }

    /** Puts the current call on hold and takes this one off hold; on the current call it does nothing. */
    fun holdSwap() {
        val current = call.core.currentCall
        // Keeps the current call from pausing itself.
        if (current == call) return
        current?.pause()
        call.resume()
    }
}
