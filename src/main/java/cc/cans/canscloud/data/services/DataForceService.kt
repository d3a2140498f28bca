/*
 * Holds a version string, an update status and a title and body message, each left empty when
 * missing from the JSON.
 */
package cc.cans.canscloud.data.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class DataForceService {
    @SerializedName("version")
    var version: String = ""

    @SerializedName("status_update")
    var statusUpdate: String = ""

    @SerializedName("title_message")
    var titleMessage: String = ""

    @SerializedName("body_message")
    var bodyMessage: String = ""

}
