/*
 * Has a no-argument constructor, so Gson runs the field initialisers first, and a key missing from
 * the reply leaves that field's initial value.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking. code 0 and success false remain until set.
 */
@Keep
class UnblockNumberService {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""
}
