/*
 * Republishes the whole call list on every call state change. Calls in End or Released are
 * filtered out, so a finished call disappears at once. Each update builds fresh CallItem wrappers,
 * so observers get new objects every time. The listener is added at creation and removed in
 * onCleared.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The calls of the call screen, kept current by a core listener: the current call (or, while all
 * are on hold, the first), every call for the calls list, and whether several go on, one waits to
 * be answered, a conference is on, or none is left.
 */
class CallListViewModel : ViewModel() {
    val currentCall = MutableLiveData<CallItem>()
    val pausedCalls = MutableLiveData<ArrayList<CallItem>>()
    val multipleCalls = MutableLiveData<Boolean>()
    val waitingCall = MutableLiveData<Boolean>()
    val conferenceActive = MutableLiveData<Boolean>()
    val callEnded = MutableLiveData<Boolean>()

    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        LinphoneApplication.coreContext.core.addListener(coreListener)
        update()
    }

    override fun onCleared() {
        LinphoneApplication.coreContext.core.removeListener(coreListener)
        super.onCleared()
    }

    private fun update() {
        val core = LinphoneApplication.coreContext.core
        val calls = core.calls.filter { it.state != Call.State.End && it.state != Call.State.Released }
        // Falls back to the first live call when the core has no current one, for example while
        // every call is on hold.
        val current = core.currentCall ?: calls.firstOrNull()
        currentCall.value = current?.let { CallItem(it) }
        // Holds every live call, the current one included.
        pausedCalls.value = ArrayList(calls.map { CallItem(it) })
        multipleCalls.value = calls.size > 1
        // Needs a ringing call plus at least one other live call; a single ringing call alone does
        // not count.
        waitingCall.value = calls.size > 1 && calls.any { it.state == Call.State.IncomingReceived }
        conferenceActive.value = current?.conference != null
        // True once the filtered list is empty, even while the core still lists calls that have
        // ended.
        callEnded.value = calls.isEmpty()
    }
}
