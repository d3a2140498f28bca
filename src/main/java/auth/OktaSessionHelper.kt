/*
 * Keeps one web sign-in client for the whole process and reports its session state. logout answers
 * false until init has made the client, so init must run first. checkSession works on whichever
 * client it is given, usually that one. Results arrive through callbacks: the sign-in status
 * through Callback, and sign-out success as a Boolean.
 */
package auth

import android.app.Activity
import android.content.Context
import cc.cans.canscloud.LinphoneApplication
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException
import org.linphone.core.tools.Log

/**
 * The company's single sign-on (Okta) session of the app.
 */
class OktaSessionHelper {
    companion object {
        /** Told whether the user is signed in to Okta. */
        interface Callback {
            fun onResult(isLoggedIn: Boolean)
        }

        /** The web sign-in client, made by [init] when the user first signs in with Okta. */
        lateinit var client: WebAuthClient

        /**
         * Makes the web sign-in client once, with the Okta application of the company domain
         * (its discovery, client id and redirects are in CorePreferences).
         */
        fun init(context: Context) {
            // Later calls, with any context, keep the first client and its configuration.
            if (::client.isInitialized) return
            val preferences = LinphoneApplication.corePreferences
            // Requests the openid, profile and offline_access scopes; offline_access asks for a
            // refresh token, so the session can be renewed without a new sign-in.
            val config = OIDCConfig.Builder()
                .clientId(preferences.oktaClientId)
                .redirectUri(preferences.oktaRedirectUri)
                .endSessionRedirectUri(preferences.oktaEndSessionRedirectUri)
                .scopes("openid", "profile", "offline_access")
                .discoveryUri(preferences.oktaDiscoveryUri)
                .create()
            // Tokens are kept in shared preferences. The client does not demand a hardware-backed
            // key store, so devices without one can still use it.
            client = Okta.WebAuthBuilder()
                .withConfig(config)
                .withContext(context.applicationContext)
                .withStorage(SharedPreferenceStorage(context))
                .setRequireHardwareBackedKeyStore(false)
                .create()
        }

        /**
         * Tells [callback] whether [client] holds a session after each web sign-in or sign-out
         * that [activity] starts.
         */
        fun checkSession(activity: Activity, client: WebAuthClient, callback: Callback) {
            client.registerCallback(object : ResultCallback<AuthorizationStatus, AuthorizationException> {
                override fun onSuccess(result: AuthorizationStatus) {
                    // Only AUTHORIZED and SIGNED_OUT reach callback; other statuses are dropped
                    // without an answer.
                    when (result) {
                        AuthorizationStatus.AUTHORIZED -> callback.onResult(true)
                        AuthorizationStatus.SIGNED_OUT -> callback.onResult(false)
                        else -> {}
                    }
                }

                // A canceled sign-in leaves the callback unanswered, so the caller keeps its last
                // state.
                override fun onCancel() {
                    Log.i("[Okta] Sign-in canceled")
                }

                override fun onError(msg: String?, exception: AuthorizationException?) {
                    Log.e("[Okta] Sign-in failed: $msg")
                    // An error is reported as signed out.
                    callback.onResult(false)
                }
            }, activity)
        }

        /**
         * Signs the web session out from the screen [id] of [activity]; [callback] gets whether it
         * succeeded. With no client made, there is no session to sign out of: false.
         */
        fun logout(id: String, activity: Activity, callback: (Boolean) -> Unit) {
            // Returns callback's Unit, so nothing below runs.
            if (!::client.isInitialized) return callback(false)
            client.signOut(activity, object : RequestCallback<Int, AuthorizationException> {
                // Any success answers true; the Int result is not read.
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
