/*
 * Gson model for a contact detail response whose optional data carries is_blocked and is_enabled
 * flags.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so Gson calls the generated no-argument constructor and
 * missing keys keep false, 0 or empty-string defaults.
 */
@Keep
class GetContactDetailService {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @Keep
    class Data {
        @SerializedName("is_blocked")
        var isBlocked: Boolean = false

        @SerializedName("is_enabled")
        var isEnabled: Boolean = false
    }
}
