/*
 * Gson model for a username lookup response, wrapping a single boolean flag in the code, success
 * and message envelope.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so a missing "data" key leaves data null despite its type.
 */
@Keep
data class GetUsernameService(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: DataGetUsernameService,
) {
    @Keep
    data class DataGetUsernameService(
        @SerializedName("is_xorcom")
        var isXorcom: Boolean,
    )
}
