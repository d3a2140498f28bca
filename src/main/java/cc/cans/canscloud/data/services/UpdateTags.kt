/*
 * Gson fills this from the update-tags reply; data is null when the reply carries no data key.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Reply of the company server's update-tags: the CDR and the tags it now has.
 */
@Keep
data class UpdateTags(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Data? = null,
) {
    /**
     * Uses the same cdr_uuid and tags keys as CallLogsDetail.
     */
    @Keep
    data class Data(
        @SerializedName("cdr_uuid")
        var cdrUUID: String,
        @SerializedName("tags")
        var tags: ArrayList<String>,
    )
}
