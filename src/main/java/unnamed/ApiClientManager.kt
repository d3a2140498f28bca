/*
 * Builds the server's Retrofit interface on demand around one shared OkHttp client. Each
 * getApiInterface call picks the domain anew, so the next request follows an account change.
 */
package unnamed

import app.device.SipAccountHelper
import cc.cans.canscloud.LinphoneApplication.Companion.corePreferences
import cc.cans.canscloud.data.retrofit.ApiInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP client of the company server, reached at "https://" + the account's domain, or before
 * there is an account, the saved company domain; a domain without a port gets the server's port.
 * Requests carry the Authorization value set last.
 */
object ApiClientManager {
    /**
     * Null until setAuthorization runs, and until then requests go out without an Authorization
     * header.
     */
    private var authorization: String? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Read on every request, so a new value applies at once, even to interfaces already
            // built.
            authorization?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }
        .build()

    fun setAuthorization(authorization: String) {
        this.authorization = authorization
    }

    fun getApiInterface(): ApiInterface {
        val domain = SipAccountHelper.getDomain().ifEmpty { corePreferences.domain }
        return Retrofit.Builder()
            .baseUrl("https://${if (domain.contains(':')) domain else domain + ":" + corePreferences.serverPort}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
