package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import sf.c_2

/**
 * Every property has a default, so the class has a no-argument constructor.
 */
@Keep
class GetBlockPhoneNumbersService {
    @c_2("code")
    var code: Int = 0

    @c_2("data")
    var data: Data? = null

    @c_2("success")
    var success: Boolean = false

    @c_2("message")
    var message: String = ""

    @Keep
    class Data {
        @c_2("is_enabled")
        var isEnabled: Boolean = false

        /**
         * Null is a separate state from an empty list, so callers must check both.
         */
        @c_2("phone_numbers")
        var phoneNumbers: ArrayList<String>? = null
    }
}
