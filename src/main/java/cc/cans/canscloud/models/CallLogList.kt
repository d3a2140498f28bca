/*
 * Represents one call-log row for a CallLogTab, with an optional service detail record, an
 * optional linphone CallLog and a required View.
 */
package cc.cans.canscloud.models

import android.view.View
import androidx.annotation.Keep
import app.model.CallLogTab
import cc.cans.canscloud.data.services.CallLogCdrService
import org.linphone.core.CallLog

@Keep
data class CallLogList(
    var type: CallLogTab,
    var callLogService: CallLogCdrService.CallLogsDetail? = null,
    var callLogMobile: CallLog? = null,
    var view: View,
)
