package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import sf.c_2

@Keep
class GetContactDetailService {
    @c_2("code")
    var code: Int = 0

    /**
     * data stays null unless set, and both flags inside default to false.
     */
    @c_2("data")
    var data: Data? = null

    @c_2("success")
    var success: Boolean = false

    @c_2("message")
    var message: String = ""

    @Keep
    class Data {
        @c_2("is_blocked")
        var isBlocked: Boolean = false

        @c_2("is_enabled")
        var isEnabled: Boolean = false
    }
}
