/*
 * Sends a JSON body to a path of the mobile API through the shared Retrofit service, then reads
 * the raw reply with Gson as the caller's type.
 */
package app.extension

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClientManager

/**
 * Calls of the company server's mobile API: the reply's outcome is in its body (code, success,
 * message, data), so any reply read as the asked type goes to onSuccess, and a request that fails
 * or a reply that isn't that type goes to onFailure. Retrofit runs both on the main thread.
 */
object ApiClient {
    fun <T> request(
        context: Context,
        path: String,
        body: JsonObject,
        type: Class<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        ApiClientManager.getApiInterface().getService(path, body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val reply = try {
                    // body() is null for a non-2xx reply, and Gson gives null for null text, so
                    // such replies end in onFailure below. string() reads the body to its end and
                    // closes it.
                    Gson().fromJson(response.body()?.string(), type)
                } catch (e: JsonParseException) {
                    onFailure(e)
                    // Returns so that onSuccess is not reached after a parse failure.
                    return
                }
                // A reply that reads as null, for example a 500 with no body, goes to onFailure as
                // "HTTP 500" followed by the status message.
                if (reply != null) onSuccess(reply) else onFailure(IllegalStateException("HTTP ${response.code()} ${response.message()}"))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                onFailure(t)
            }
        })
    }
}
