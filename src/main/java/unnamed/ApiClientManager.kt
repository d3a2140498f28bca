package unnamed

import android.os.Handler
import android.os.Looper
import app.device.SipAccountHelper
import cc.cans.canscloud.data.retrofit.ApiInterface
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP client of the company server, reached at "https://" + the account's domain. Requests
 * carry the Authorization value set last; replies are handed back on the main thread.
 */
object ApiClientManager {
    private var authorization: String? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            authorization?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }
        .build()

    fun setAuthorization(authorization: String) {
        this.authorization = authorization
    }

    fun getApiInterface(): ApiInterface {
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl("https://${SipAccountHelper.getDomain()}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }
            .build()
            .create(ApiInterface::class.java)
    }
}
