package cc.cans.canscloud.data.services

import androidx.annotation.Keep

import sf.c_2

/**
 * Kept from code shrinking. code 0 and success false remain until set.
 */
@Keep
class BlockNumberService {
    @c_2("code")
    var code: Int = 0

    @c_2("success")
    var success: Boolean = false

    @c_2("message")
    var message: String = ""

}
