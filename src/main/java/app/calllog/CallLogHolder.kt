package app.calllog

import org.linphone.core.CallLog

/**
 * One entry of the call history, held by its call log.
 */
class CallLogHolder(val callLog: CallLog)
