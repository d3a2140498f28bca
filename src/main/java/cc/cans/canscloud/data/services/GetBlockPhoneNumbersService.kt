/*
 * Gson model for a blocked phone numbers response: a status envelope around an enabled flag and a
 * list of numbers.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetBlockPhoneNumbersService {
    @SerializedName("code")
    var code: Int = 0

    /**
     * Stays null when the key is missing or null, so callers must check it before reading Data.
     */
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @Keep
    class Data {
        @SerializedName("is_enabled")
        var isEnabled: Boolean = false

        @SerializedName("phone_numbers")
        var phoneNumbers: ArrayList<String>? = null
    }
}
