package phonebook

import gi.d0_2
import gi.o_2
import gi.w_2

class ApiKeyInterceptor : w_2 {
    /**
     * Rebuilds each request with an Authorization header, then sends it on.
     */
    override fun intercept(chain: w_2.a_2): d0_2 {
        val newRequest = chain.request().i().h(
            "Authorization",
            o_2.c("phonebook", "API_KEY_PLACEHOLDER", null, 4, null)
        ).b()

        return chain.a(newRequest)
    }
}
