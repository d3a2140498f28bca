/*
 * Stand-in for Okta's sign-in service, which can't be had here: its web sign-in runs in a browser
 * against Okta's servers, and the Okta library keeps the session in the Android KeyStore, which
 * the host lacks. It answers for the library's web client (com.okta.oidc WebAuthClient and its
 * SessionClient, the served interfaces the app calls): signIn opens its sign-in page, where
 * enter(user, password) signs one of its users in; the callback registered by the app then hears
 * AUTHORIZED and the session holds that user's tokens (the access token is what the company
 * server's token sign-in knows the user by). A wrong password leaves the page open. signOut ends
 * the session. The app reaches it as OktaSessionHelper.client, which OktaSessionHelper.init makes
 * only when there is none.
 */
package okta

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.okta.oidc.AuthenticationPayload
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.net.ConnectionParameters
import com.okta.oidc.net.response.IntrospectInfo
import com.okta.oidc.net.response.TokenResponse
import com.okta.oidc.net.response.UserInfo
import com.okta.oidc.storage.security.EncryptionManager
import com.okta.oidc.util.AuthorizationException
import org.json.JSONObject

/** [users]: user name to its password and access token. */
class OktaService(private val users: Map<String, Pair<String, String>>) : WebAuthClient {
    private val main = Handler(Looper.getMainLooper())
    private var callback: ResultCallback<AuthorizationStatus, AuthorizationException>? = null
    private var tokens: Tokens? = null

    /** True while the sign-in page is open. */
    var pageOpen = false
        private set

    /** The user types [user] and [password] on the sign-in page; false when they are refused. */
    fun enter(user: String, password: String): Boolean {
        check(pageOpen) { "No sign-in page is open" }
        val account = users[user]
        if (account == null || account.first != password) return false
        pageOpen = false
        val reply = JSONObject()
            .put("access_token", account.second)
            .put("token_type", "Bearer")
            .put("expires_in", "3600")
            .put("scope", "openid profile offline_access")
            .put("id_token", "id-$user")
            .put("refresh_token", "refresh-$user")
        tokens = Tokens(TokenResponse.RESTORE.restore(reply.toString()))
        main.post { callback?.onSuccess(AuthorizationStatus.AUTHORIZED) }
        return true
    }

    private val session = object : SessionClient {
        override fun isAuthenticated() = this@OktaService.tokens != null

        override fun getTokens(): Tokens? = this@OktaService.tokens

        override fun clear() {
            this@OktaService.tokens = null
        }

        override fun cancel() {}

        override fun migrateTo(manager: EncryptionManager?) {}

        override fun authorizedRequest(uri: Uri, properties: Map<String, String>?, postParameters: Map<String, String>?,
                                       method: ConnectionParameters.RequestMethod, cb: RequestCallback<JSONObject, AuthorizationException>) =
            unsupported(cb)

        override fun getUserProfile(cb: RequestCallback<UserInfo, AuthorizationException>) = unsupported(cb)

        override fun introspectToken(token: String?, tokenType: String?, cb: RequestCallback<IntrospectInfo, AuthorizationException>) = unsupported(cb)

        override fun revokeToken(token: String?, cb: RequestCallback<Boolean, AuthorizationException>) = unsupported(cb)

        override fun refreshToken(cb: RequestCallback<Tokens, AuthorizationException>) = unsupported(cb)
    }

    /** Calls the app does not make: they fail as the service would for a request it refuses. */
    private fun <T> unsupported(cb: RequestCallback<T, AuthorizationException>) {
        main.post { cb.onError("Not supported by the stand-in", null) }
    }

    override fun getSessionClient(): SessionClient = session

    override fun isInProgress() = pageOpen

    /**
     * The activity and payload are ignored and no browser opens: the page exists only as pageOpen
     * until enter or cancel is called.
     */
    override fun signIn(activity: Activity, payload: AuthenticationPayload?) {
        pageOpen = true
    }

    override fun registerCallback(resultCallback: ResultCallback<AuthorizationStatus, AuthorizationException>, activity: Activity) {
        callback = resultCallback
    }

    override fun unregisterCallback() {
        callback = null
    }

    /** Closing the sign-in page. */
    override fun cancel() {
        if (!pageOpen) return
        pageOpen = false
        main.post { callback?.onCancel() }
    }

    override fun signOut(activity: Activity, cb: RequestCallback<Int, AuthorizationException>) = signOut(activity, WebAuthClient.ALL, cb)

    /**
     * flags are ignored and the tokens always go, whereas the library acts only on the steps the
     * flags ask for, such as revoking or removing tokens.
     */
    override fun signOut(activity: Activity, flags: Int, cb: RequestCallback<Int, AuthorizationException>) {
        tokens = null
        main.post { cb.onSuccess(WebAuthClient.SUCCESS) }
    }

    /**
     * This also drops the tokens, whereas the library's signOutOfOkta only ends the browser
     * session and leaves the stored tokens in place.
     */
    override fun signOutOfOkta(activity: Activity) {
        tokens = null
        main.post { callback?.onSuccess(AuthorizationStatus.SIGNED_OUT) }
    }

    override fun migrateTo(manager: EncryptionManager?) {}

    /**
     * Does nothing: no browser result ever arrives, and enter delivers the outcome instead.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
