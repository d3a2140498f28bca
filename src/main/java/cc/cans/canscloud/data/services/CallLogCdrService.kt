/*
 * Gson fills this reply from JSON using the key in each SerializedName, and @Keep stops shrinking
 * from renaming the classes Gson reflects on. The call-log entries sit two levels down, under data
 * and then call_logs_detail.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of the company server's call-logs: the CDR of each call, keyed by the call's SIP call id.
 */
@Keep
data class CallLogCdrService(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: CallLogs? = null,
) {
    /**
     * Only wraps the list; data stays null when the reply has no data key.
     */
    @Keep
    data class CallLogs(
        @SerializedName("call_logs_detail")
        var callLogsDetail: ArrayList<CallLogsDetail>,
    )

    /** Passed to the tag editor as an argument, so it must stay Serializable. */
    @Keep
    data class CallLogsDetail(
        @SerializedName("call_id")
        var callID: String,
        @SerializedName("cdr_uuid")
        var cdrUUID: String,
        @SerializedName("is_played")
        var isPlayed: Boolean,
        @SerializedName("tags")
        var tags: ArrayList<String>,
    ) : Serializable
}
