package auth

import android.app.Activity
import com.okta.oidc.RequestCallback
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import org.linphone.core.tools.Log

/**
 * The company's single sign-on (Okta) session of the app.
 */
class OktaSessionHelper {
    companion object {
        /** The web sign-in client, made when the user signs in with Okta. */
        private var client: WebAuthClient? = null

        /** The web sign-in client; it exists once the user has signed in with Okta. */
        fun getClient(): WebAuthClient = client!!

        /**
         * Signs the web session out from the screen [id] of [activity]; [callback] gets whether it
         * succeeded. With no client made, there is no session to sign out of: false.
         */
        fun logout(id: String, activity: Activity, callback: (Boolean) -> Unit) {
            val client = client ?: return callback(false)
            client.signOut(activity, object : RequestCallback<Int, AuthorizationException> {
                override fun onSuccess(result: Int) {
                    callback(true)
                }

                override fun onError(error: String?, exception: AuthorizationException?) {
                    Log.e("[Okta] Sign out from $id failed: $error")
                    callback(false)
                }
            })
        }
    }
}
