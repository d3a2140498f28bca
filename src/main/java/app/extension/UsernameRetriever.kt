/*
 * Builds a JSON body describing the current SIP account, the device and the app version, sets
 * basic authorization on ApiClientManager, then posts the body to the username retrieve endpoint.
 * The callback gets the response data only when the code is 200 and success is true. A non-success
 * reply shows an error dialog first, and a request failure calls back directly; both give null.
 */
package app.extension

import android.content.Context
import android.os.Build
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.services.GetUsernameService
import app.device.SipAccountHelper
import dialog.DialogHelper
import com.google.gson.JsonObject
import okhttp3.Credentials
import unnamed.ApiClientManager
import java.util.Locale

object UsernameRetriever {
    fun retrieveUsername(context: Context, callback: (GetUsernameService.DataGetUsernameService?) -> Unit) {
        val payload = JsonObject().apply {
            addProperty("extension", SipAccountHelper.getUsername())
            addProperty("domain", SipAccountHelper.getDomain())
            addProperty("device_os", "android")
            addProperty("language", Locale.getDefault().language)
            // Only the part of the version before the "(" suffix is sent
            addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
            // The manufacturer name is what is sent under the device_model key.
            addProperty("device_model", Build.MANUFACTURER)
        }

        ApiClientManager.setAuthorization(
            Credentials.basic("forceupdate", "YOUR_FORCE_UPDATE_KEY")
        )

        ApiClient.request(
            context,
            "/mobile/v1/username/retrieve",
            payload,
            GetUsernameService::class.java,
            { response ->
                if (response.code == 200 && response.success) {
                    callback(response.data)
                } else {
                    // Both dialog actions pass null, so the caller hears back whichever way the
                    // dialog is closed.
                    DialogHelper.showErrorDialog(context, response.code.toString(), response.message, {
                        callback(null)
                    }, {
                        callback(null)
                    })
                }
            },
            {
                // The failure path skips the dialog and reports null at once.
                callback(null)
            }
        )
    }
}
