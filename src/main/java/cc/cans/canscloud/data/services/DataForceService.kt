package cc.cans.canscloud.data.services

import androidx.annotation.Keep

import sf.c_2

/**
 * Kept from code shrinking. Each property holds its empty default until set.
 */
@Keep
class DataForceService {
    @c_2("version")
    var version: String = ""

    @c_2("status_update")
    var statusUpdate: String = ""

    @c_2("title_message")
    var titleMessage: String = ""

    @c_2("body_message")
    var bodyMessage: String = ""

}
