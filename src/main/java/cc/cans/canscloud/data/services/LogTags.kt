/*
 * Gson model for a response carrying a list of log tag strings under data.tags.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LogTags(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Tags? = null,
) {
    /**
     * Even when data is present, tags can still be null if the JSON omits the key.
     */
    @Keep
    data class Tags(
        @SerializedName("tags")
        var tags: ArrayList<String>,
    )
}
