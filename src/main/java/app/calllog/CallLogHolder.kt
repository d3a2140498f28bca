/*
 * Groups call logs into one history entry; [item] is built once from the constructor's log and is
 * not rebuilt if [callLog] is reassigned.
 */
package app.calllog

import org.linphone.core.CallLog

/**
 * One entry of the call history: the calls with one address on one day, shown through the item of
 * its head call log.
 */
class CallLogHolder(var callLog: CallLog) {
    val callLogs = arrayListOf(callLog)

    val item = CallLogItem(callLog)

    /** Reads the item's contact, name and number again, as the contacts may have changed. */
    fun update() {
        item.update()
    }
}
