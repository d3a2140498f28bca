/*
 * Sends call-tag requests to a tags API: one loads the tags available to the signed-in account,
 * the other sets the tags on one call record. Both build a JSON body from the SIP account, device
 * and app version, set Basic authorization on the shared ApiClientManager, and then post through
 * ApiClient. Each result reaches the caller through a callback. It gets the response data on code
 * 200 with success, or null after an error dialog or on request failure.
 */
package app.extension

import android.content.Context
import android.os.Build
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.services.LogTags
import cc.cans.canscloud.data.services.UpdateTags
import com.google.gson.Gson
import com.google.gson.JsonObject
import dialog.DialogHelper
import okhttp3.Credentials
import app.device.SipAccountHelper
import unnamed.ApiClientManager
import java.util.Locale

object TagRequests {

    /**
     * The callback gets null in two cases: after the user closes the error dialog for a non-200 or
     * unsuccessful response, or straight away when the request itself fails.
     */
    fun fetchTags(
        context: Context,
        callback: (LogTags.Tags?) -> Unit,
    ) {
        val params = JsonObject()
        params.addProperty("extension", SipAccountHelper.getUsername())
        params.addProperty("domain", SipAccountHelper.getDomain())
        params.addProperty("device_os", "android")
        params.addProperty("language", Locale.getDefault().language)
        // Keeps the text before the first "(", so "1.4.2 (310)" becomes "1.4.2 " with its trailing
        // space. A version with no "(" is sent whole.
        params.addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
        params.addProperty("device_model", Build.MANUFACTURER)
        // Only this request sends the account name as domain_uuid; updateTags leaves it out.
        params.addProperty("domain_uuid", SipAccountHelper.getAccountName())

        // Basic auth credentials for the API
        ApiClientManager.setAuthorization(
            Credentials.basic(
                "forceupdate",
                "YOUR_FORCEUPDATE_PASSWORD",
            ),
        )

        ApiClient.request(
            context,
            "/mobile/v2/tags",
            params,
            LogTags::class.java,
            { response ->
                if (response.code == 200 && response.success) {
                    val responseData = response.data
                    callback(responseData)
                } else {
                    DialogHelper.showErrorDialog(
                        context,
                        response.code.toString(),
                        response.message,
                        {
                            // This runs from the dialog, so the caller waits until the user
                            // dismisses it.
                            callback(null)
                        },
                    )
                }
            },
            {
                // Failure callback: the caller gets null without a dialog.
                callback(null)
            },
        )
    }

    /**
     * The body carries the same device fields as fetchTags, plus a nested cdr_tags object that
     * names the call record and its new tag list.
     */
    fun updateTags(
        context: Context,
        cdrUUID: String,
        tags: ArrayList<String>,
        callback: (UpdateTags.Data?) -> Unit,
    ) {
        val params = JsonObject()
        params.addProperty("extension", SipAccountHelper.getUsername())
        params.addProperty("domain", SipAccountHelper.getDomain())
        params.addProperty("device_os", "android")
        params.addProperty("language", Locale.getDefault().language)
        params.addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
        params.addProperty("device_model", Build.MANUFACTURER)

        // Gson turns the list into a JSON array, for example ["sales","vip"]. An empty list
        // becomes [].
        val tagsJsonElement = Gson().toJsonTree(tags)
        val cdrTagsJson =
            JsonObject().apply {
                addProperty("cdr_uuid", cdrUUID)
                add("tags", tagsJsonElement)
            }

        params.add("cdr_tags", cdrTagsJson)

        // Basic auth credentials for the API
        ApiClientManager.setAuthorization(
            Credentials.basic(
                "forceupdate",
                "YOUR_FORCEUPDATE_PASSWORD",
            ),
        )

        ApiClient.request(
            context,
            "/mobile/v2/update-tags",
            params,
            UpdateTags::class.java,
            { response ->
                if (response.code == 200 && response.success) {
                    val responseData = response.data
                    callback(responseData)
                } else {
                    DialogHelper.showErrorDialog(
                        context,
                        response.code.toString(),
                        response.message,
                        {
                            callback(null)
                        },
                    )
                }
            },
            {
                // Request failure reports null silently, as in fetchTags.
                callback(null)
            },
        )
    }
}
