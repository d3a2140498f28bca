/*
 * Turns one call log into display values. Date, time, duration, icon and label are computed once,
 * at construction. Name, number and contact are looked up among the core's friends by update(),
 * which the constructor calls and which a holder can call again after the contacts change.
 */
package app.calllog

import androidx.lifecycle.MutableLiveData
import app.device.CallLogFormatter
import calls.contact.ContactDetails
import calls.contact.toCallingContact
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.R
import org.linphone.core.Call
import org.linphone.core.CallLog
import org.linphone.core.ChatRoomSecurityLevel
import org.linphone.core.Friend

/**
 * How one call log shows: the caller's name and number, when and how long, and its status.
 */
class CallLogItem(val callLog: CallLog) : ContactDetails {
    override val displayName = MutableLiveData<String>()
    override val phoneNumber = MutableLiveData<String>()
    override val contact = MutableLiveData<Friend?>()
    override val securityLevel = MutableLiveData<ChatRoomSecurityLevel?>()

    /**
     * Only the Missed status counts; every other status falls through to the direction checks
     * below.
     */
    val isMissed = callLog.status == Call.Status.Missed

    /** Day of the call: today, yesterday or its date. */
    val date: String = CallLogFormatter.formatDate(LinphoneApplication.coreContext.context, callLog.startDate)

    /** Time of day of the call. */
    val dateTime: String = CallLogFormatter.formatTime(callLog.startDate)

    /** Empty for a call that never connected. */
    val durationText: String = if (callLog.duration > 0) CallLogFormatter.formatDuration(callLog.duration) else ""

    /**
     * Missed is checked before direction, so a missed outgoing call shows the missed icon.
     */
    val iconRes = when {
        isMissed -> R.drawable.call_status_missed
        callLog.dir == Call.Dir.Outgoing -> R.drawable.call_status_outgoing
        else -> R.drawable.call_status_incoming
    }

    /**
     * Uses the same order as iconRes, so the icon and the label always agree.
     */
    val descriptionRes = when {
        isMissed -> R.string.call_log_missed
        callLog.dir == Call.Dir.Outgoing -> R.string.call_log_outgoing
        else -> R.string.call_log_incoming
    }

    init {
        update()
    }

    fun update() {
        // findFriend may return null; the result goes to toCallingContact either way, and contact
        // then holds null.
        val friend = LinphoneApplication.coreContext.core.findFriend(callLog.remoteAddress)
        val callingContact = toCallingContact(callLog.remoteAddress, friend)
        contact.value = friend
        displayName.value = callingContact.displayName
        phoneNumber.value = callingContact.phoneNumber
    }
}
