/*
 * Sends an access token and domain, together with device details, to the login endpoint. It
 * returns the response to the callback on accepted results, or null after an error dialog or on
 * failure.
 */
package app.extension

import android.content.Context
import android.os.Build
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.services.SignInService
import dialog.DialogHelper
import java.util.Locale
import com.google.gson.JsonObject

object SignInApi {
    fun signIn(
        context: Context,
        token: String,
        domain: String,
        callback: (SignInService?) -> Unit
    ) {
        val props = JsonObject()
        props.addProperty("device_os", "android")
        props.addProperty("language", Locale.getDefault().language)
        props.addProperty(
            "current_version",
            LinphoneApplication.coreContext.appVersion.substringBefore("(")
        )
        props.addProperty("device_model", Build.MANUFACTURER)
        props.addProperty("domain_name", domain)
        props.addProperty("access_token", token)
        // Accepts codes 200, 301 and 400, but only when success is also true. A 400 with success
        // true is passed on, while a 200 with success false shows the error dialog.
        ApiClient.request(context,
            "/mobile/login/login-okta", props, SignInService::class.java,
            { bodyResponse ->
                if (bodyResponse.code == 200 && bodyResponse.success || (bodyResponse.code == 301 && bodyResponse.success)
                    || (bodyResponse.code == 400 && bodyResponse.success)
                ) {
                    callback.invoke(bodyResponse)
                } else {
                    // Either dialog action yields callback(null), so the caller is answered once.
                    DialogHelper.showErrorDialog(
                        context,
                        bodyResponse.code.toString(),
                        bodyResponse.message,
                        { callback(null) },
                        { callback(null) })
                }
            },
            { callback(null) })
    }
}
