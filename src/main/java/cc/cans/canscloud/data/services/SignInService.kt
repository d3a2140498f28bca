package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Reply of the token sign-in: data is null when the token is refused (code 301 or 400).
 */
@Keep
data class SignInService(
    @SerializedName("code")
    var code: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Data?,
) {
    /** The company domain and the SIP credentials, encrypted (see app.net.AesDecryptor). */
    @Keep
    data class Data(
        @SerializedName("domain_name")
        var domain_name: String,
        @SerializedName("user_credentials")
        var user_credentials: String,
    )
}
