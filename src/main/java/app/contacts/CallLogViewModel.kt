/*
 * Groups the core's call logs into CallLogHolder rows for display and keeps them current. The init
 * block publishes loaded and the missed-call count, then registers a call-state listener with the
 * core and a friend listener with the contacts manager. onCleared removes both listeners, so the
 * two must stay paired. Every call state change rebuilds the groups, and End or Error also
 * re-reads the missed count.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calllog.CallLogHolder
import app.device.AddressFormatter
import app.device.CallLogFormatter
import app.device.ConsumableEvent
import calls.contact.ContactsChangeListener
import cc.cans.canscloud.LinphoneApplication
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

class CallLogViewModel : ViewModel() {
    val callLogGroups = MutableLiveData<ArrayList<CallLogHolder>>()
    val loaded = MutableLiveData<Boolean>()
    private val missedCallsCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val selectedGroup = MutableLiveData<CallLogHolder>()
    val contactsChanged by lazy { MutableLiveData<ConsumableEvent<Boolean>>() }

    private val callStateListener: CoreListenerStub = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            refreshCallLogs()
            if (state == Call.State.End || state == Call.State.Error) {
                refreshMissedCallsCount()
            }
        }
    }

    private val contactsListener = object : ContactsChangeListener {
        override fun onContactsChanged() {
            Log.i("[Call Logs] Contacts have changed")
            contactsChanged.postValue(ConsumableEvent(true))
        }
    }

    init {
        loaded.postValue(true)
        refreshMissedCallsCount()

        LinphoneApplication.coreContext.core.addListener(callStateListener)
        LinphoneApplication.coreContext.contactsManager.addFriendListener(contactsListener)
    }

    override fun onCleared() {
        val currentList: List<CallLogHolder> = callLogGroups.value.orEmpty()
        for (group in currentList) {
            group.update()
        }

        LinphoneApplication.coreContext.contactsManager.removeFriendListener(contactsListener)
        LinphoneApplication.coreContext.core.removeListener(callStateListener)

        super.onCleared()
    }

    fun refreshCallLogs() {
        // This reads the last delivered list. postValue publishes later on the main thread, so a
        // list that was posted but not yet delivered is not seen here.
        val currentList: List<CallLogHolder> = callLogGroups.value.orEmpty()
        for (group in currentList) {
            group.update()
        }

        val list = ArrayList<CallLogHolder>()
        val callLogs = LinphoneApplication.coreContext.core.getCallLogs()
        var currentGroup: CallLogHolder? = null
        // Consecutive logs between the same addresses on the same day share one group
        for (callLog in callLogs) {
            // Logs rejected by AddressFormatter.isVisible are skipped entirely, and they neither
            // split nor close the current group.
            if (AddressFormatter.isVisible(callLog)) {
                if (currentGroup == null) {
                    currentGroup = CallLogHolder(callLog)
                } else if (currentGroup.callLog.localAddress.weakEqual(callLog.localAddress)
                    && currentGroup.callLog.remoteAddress.weakEqual(callLog.remoteAddress)
                ) {
                    if (CallLogFormatter.isSameDate(currentGroup.callLog.startDate, callLog.startDate)) {
                        currentGroup.callLogs.add(callLog)
                        // The group's callLog moves to the newest-added log, so later weakEqual
                        // and date checks compare against it. For example, logs A, A, B, A on one
                        // day give the groups [A A], [B], [A].
                        currentGroup.callLog = callLog
                    } else {
                        list.add(currentGroup)
                        currentGroup = CallLogHolder(callLog)
                    }
                } else {
                    list.add(currentGroup)
                    currentGroup = CallLogHolder(callLog)
                }
            }
        }

        // The loop only adds a group when a different one starts, so the group still open at the
        // end is appended here. With no visible logs, currentGroup stays null and an empty list is
        // posted.
        if (currentGroup != null && !list.contains(currentGroup)) {
            list.add(currentGroup)
        }

        callLogGroups.postValue(list)
    }

    fun refreshMissedCallsCount() {
        val count = LinphoneApplication.coreContext.core.missedCallsCount
        missedCallsCount.postValue(count)
    }
}
