package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import sf.c_2

/**
 * equals and hashCode read these mutable vars, so changing one changes the hash.
 */
@Keep
data class GetUsernameService(
    @c_2("code")
    var code: Int,
    @c_2("success")
    var success: Boolean,
    @c_2("message")
    var message: String,
    @c_2("data")
    var data: DataGetUsernameService,
) {
    @Keep
    data class DataGetUsernameService(
        @c_2("is_xorcom")
        var isXorcom: Boolean,
    )
}
