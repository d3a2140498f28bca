package cc.cans.canscloud.data.services

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import sf.c_2

/**
 * Data must stay Serializable too, since serializing this object also writes every Data in
 * cdrLists.
 */
@Keep
class CdrService  : Serializable {

    @Keep
    class Data : Serializable {

        @c_2("is_recording")
        var isRecording: Boolean = false

        @c_2("status")
        var status: String = ""

        @c_2("answer_time")
        var answerTime: String = ""

        @c_2("date")
        var date: String = ""

        @c_2("cdr_uuid")
        var cdrUuid: String = ""

        @c_2("domain_uuid")
        var domainUuid: String = ""

        @c_2("conversation_time")
        var conversationTime: String = ""
    }

    /**
     * This is null until set, so check it before iterating.
     */
    @c_2("cdr_lists")
    var cdrLists: ArrayList<Data>? = null

    @c_2("total_page")
    var totalPage : Int = 0

    @c_2("message")
    var message : String = ""
}
