package cc.cans.canscloud.data.services

import androidx.annotation.Keep
import sf.c_2

/**
 * data may be null and defaults to null, but tags inside it can never be null.
 */
@Keep
data class LogTags(
    @c_2("code")
    var code: Int,
    @c_2("success")
    var success: Boolean,
    @c_2("message")
    var message: String,
    @c_2("data")
    var data: Tags? = null,
) {
    @Keep
    data class Tags(
        @c_2("tags")
        var tags: ArrayList<String>,
    )
}
