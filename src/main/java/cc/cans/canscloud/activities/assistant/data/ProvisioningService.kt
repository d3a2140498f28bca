/*
 * A Retrofit API whose single call POSTs a provisioning request body to a full URL supplied by the
 * caller. It returns a Call of ResultHolder that has not yet been executed.
 */
package cc.cans.canscloud.activities.assistant.data

import api.ProvisioningRequest
import app.net.ResultHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ProvisioningService {
    @POST
    fun getProvisioningData(@Url url: String, @Body request: ProvisioningRequest): Call<ResultHolder>
}
