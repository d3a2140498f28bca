/*
 * Models one page of call detail records returned by the history endpoint, with a total page count
 * for paging. It implements Serializable so it can be passed between Android components.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
class CdrService  : Serializable {

    /**
     * One call record; each field keeps its default when its JSON key is absent.
     */
    @Keep
    class Data : Serializable {

        @SerializedName("is_recording")
        var isRecording: Boolean = false

        @SerializedName("status")
        var status: String = ""

        @SerializedName("answer_time")
        var answerTime: String = ""

        @SerializedName("date")
        var date: String = ""

        @SerializedName("cdr_uuid")
        var cdrUuid: String = ""

        @SerializedName("domain_uuid")
        var domainUuid: String = ""

        @SerializedName("conversation_time")
        var conversationTime: String = ""
    }

    /**
     * Stays null, not empty, when the response has no cdr_lists key, so callers must check for
     * null.
     */
    @SerializedName("cdr_lists")
    var cdrLists: ArrayList<Data>? = null

    /**
     * Callers can compare this with the page they sent to cdrHistory to know when to stop paging.
     */
    @SerializedName("total_page")
    var totalPage : Int = 0

    @SerializedName("message")
    var message : String = ""
}
