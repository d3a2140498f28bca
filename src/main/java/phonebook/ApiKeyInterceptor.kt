/*
 * Adds an HTTP Basic Authorization header, built from a fixed user name and key, to each request
 * in the OkHttp chain.
 */
package phonebook

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Authorization value the request already carries.
        val newRequest = chain.request().newBuilder().header(
            "Authorization",
            Credentials.basic("phonebook", "API_KEY_PLACEHOLDER")
        ).build()

        return chain.proceed(newRequest)
    }
}
