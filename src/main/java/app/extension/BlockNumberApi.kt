/*
 * Wraps four company-server requests for call blocking: block one number, query one number's block
 * state, list all blocked numbers, and unblock a list of numbers. Each method builds a JSON body
 * that identifies the account, device language, app version and manufacturer, sets basic
 * authorization on the shared ApiClientManager, and only then fetches its API interface and
 * enqueues the call. Every outcome reaches the caller's lambda exactly once, asynchronously. A
 * failed outcome arrives as a fresh response object, not as an exception: code holds the HTTP
 * status when the server answered, or 0 when no response arrived.
 */
package app.extension

import android.os.Build
import android.util.Log
import app.device.SipAccountHelper
import cc.cans.canscloud.LinphoneApplication
import cc.cans.canscloud.data.services.BlockNumberService
import cc.cans.canscloud.data.services.GetBlockPhoneNumbersService
import cc.cans.canscloud.data.services.GetContactDetailService
import cc.cans.canscloud.data.services.UnblockNumberService
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Credentials
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiClientManager
import java.util.Locale

object BlockNumberApi {
    /** The body of a request about one number of this extension. */
    private fun blockPayload(number: String) = JsonObject().apply {
        addProperty("extension", SipAccountHelper.getUsername())
        addProperty("domain", SipAccountHelper.getDomain())
        addProperty("device_os", "android")
        // Sends only the language part of the default locale, for example "en" for a US English
        // device.
        addProperty("language", Locale.getDefault().getLanguage())
        // Keeps the version text before the first "(", so "5.2.1 (120)" is sent as "5.2.1 " with
        // its trailing space; a version without "(" is sent whole.
        addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
        // This key carries the manufacturer name from Build.MANUFACTURER, not the model name.
        addProperty("device_model", Build.MANUFACTURER)
        addProperty("phone_number", number)
    }

    /**
     * Returns at once; the outcome reaches callback later from onResponse or onFailure.
     */
    fun blockNumber(
        number: String,
        callback: (BlockNumberService) -> Unit
    ) {
        val payload = blockPayload(number)
        // Authorization is set on the shared manager before getApiInterface, and every method here
        // repeats this step before its own request.
        ApiClientManager.setAuthorization(Credentials.basic("forceupdate", "YOUR_API_PASSWORD"))
        ApiClientManager
            .getApiInterface()
            .getBlockNumber(SipAccountHelper.getServerHost(), payload)
            .enqueue(object : Callback<BlockNumberService> {
                override fun onResponse(
                    call: Call<BlockNumberService>,
                    response: Response<BlockNumberService>,
                ) {
                    val respBody = response.body()

                    // Retrofit gives a null body for non-2xx replies, so an HTTP error, a missing
                    // body, a body code other than 200, and a body with success false all take
                    // this branch.
                    if ((respBody == null) || (respBody.code != 200) || !respBody.success) {
                        Log.i("onErrorBlock", "onResponse: " + (response.body()).toString())
                        val error = BlockNumberService().apply {
                            // For example, a 404 reply with reason "Not Found" gives code 404 and
                            // message "Not Found (404)". A 200 reply whose body says success false
                            // gives code 200, so callers cannot tell success from the code alone.
                            code = response.code()
                            message = response.message() + " (${response.code()})"
                        }
                        callback.invoke(error)
                        return
                    }
                    // At this point the body is non-null because the check above returned on null.
                    callback.invoke(response.body()!!)
                }

                override fun onFailure(
                    call: Call<BlockNumberService>,
                    t: Throwable,
                ) {
                    Log.i("onErrorBlock", "onFailure: " + t)
                    val error = BlockNumberService().apply {
                        // Code 0 marks a request that got no HTTP response at all, such as a
                        // network error or a cancelled call; the message is the throwable's
                        // toString.
                        code = 0
                        message = t.toString()
                    }
                    callback.invoke(error)
                }
            })
    }

    /** Whether the company server blocks [number] for this extension, as blockNumber asks it. */
    fun fetchBlockState(
        number: String,
        callback: (GetContactDetailService) -> Unit
    ) {
        // The request body is the same one blockNumber sends; only the endpoint differs.
        val payload = blockPayload(number)
        ApiClientManager.setAuthorization(Credentials.basic("forceupdate", "YOUR_API_PASSWORD"))
        ApiClientManager
            .getApiInterface()
            .getContactDetail(SipAccountHelper.getServerHost(), payload)
            .enqueue(object : Callback<GetContactDetailService> {
                override fun onResponse(
                    call: Call<GetContactDetailService>,
                    response: Response<GetContactDetailService>,
                ) {
                    val respBody = response.body()
                    // This uses the same failure rule as blockNumber, so a 200 reply with success
                    // false is also reported as an error object with code 200.
                    if ((respBody == null) || (respBody.code != 200) || !respBody.success) {
                        Log.i("onErrorBlockState", "onResponse: " + (response.body()).toString())
                        val error = GetContactDetailService().apply {
                            code = response.code()
                            message = response.message() + " (${response.code()})"
                        }
                        callback.invoke(error)
                        return
                    }
                    // The parsed body object is passed on unchanged.
                    callback.invoke(respBody)
                }

                override fun onFailure(
                    call: Call<GetContactDetailService>,
                    t: Throwable,
                ) {
                    Log.i("onErrorBlockState", "onFailure: " + t)
                    val error = GetContactDetailService().apply {
                        code = 0
                        message = t.toString()
                    }
                    callback.invoke(error)
                }
            })
    }

    /**
     * The account is passed in by the caller instead of being read from SipAccountHelper, but the
     * server host still comes from SipAccountHelper.
     */
    fun fetchBlockedNumbers(
        username: String,
        domain: String,
        callback: (GetBlockPhoneNumbersService) -> Unit
    ) {
        // This body has no phone_number key; the request asks for the whole list of the given
        // extension.
        val payload = JsonObject().apply {
            addProperty("extension", username)
            addProperty("domain", domain)
            addProperty("device_os", "android")
            addProperty("language", Locale.getDefault().getLanguage())
            addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
            addProperty("device_model", Build.MANUFACTURER)
        }
        ApiClientManager.setAuthorization(Credentials.basic("forceupdate", "YOUR_API_PASSWORD"))
        ApiClientManager
            .getApiInterface()
            .getAllBlockNumber(SipAccountHelper.getServerHost(), payload)
            .enqueue(object : Callback<GetBlockPhoneNumbersService> {
                override fun onResponse(
                    call: Call<GetBlockPhoneNumbersService>,
                    response: Response<GetBlockPhoneNumbersService>,
                ) {
                    val respBody = response.body()

                    if ((respBody == null) || (respBody.code != 200) || !respBody.success) {
                        Log.i("onErrorALlBlock", "onResponse: " + (response.body()).toString())
                        val error = GetBlockPhoneNumbersService().apply {
                            code = response.code()
                            // Unlike the other methods, the error object here sets success to
                            // false and clears data, so callers can test either field.
                            success = false
                            message = response.message() + " (${response.code()})"
                            data = null
                        }
                        callback.invoke(error)
                        return
                    }
                    // On success, data holds whatever list the server returned.
                    callback.invoke(response.body()!!)
                }

                override fun onFailure(
                    call: Call<GetBlockPhoneNumbersService>,
                    t: Throwable,
                ) {
                    Log.i("onErrorALlBlock", "onFailure: " + t)
                    val error = GetBlockPhoneNumbersService().apply {
                        // Code 0 again means no HTTP response; success and data are reset the same
                        // way as in onResponse.
                        code = 0
                        success = false
                        message = t.toString()
                        data = null
                    }
                    callback.invoke(error)
                }
            })
    }

    /**
     * Sends all numbers in a single request, so the server returns one result for the whole list,
     * not one per number.
     */
    fun unblockNumbers(
        number: List<String>,
        callback: (UnblockNumberService) -> Unit
    ) {
        // Gson turns the list into a JSON array of strings, for example ["100","200"]. An empty
        // list becomes [] and is still sent.
        val array = Gson().toJsonTree(number)
        val payload = JsonObject().apply {
            addProperty("extension", SipAccountHelper.getUsername())
            addProperty("domain", SipAccountHelper.getDomain())
            addProperty("device_os", "android")
            addProperty("language", Locale.getDefault().getLanguage())
            addProperty("current_version", LinphoneApplication.coreContext.appVersion.substringBefore("("))
            addProperty("device_model", Build.MANUFACTURER)
            add("phone_numbers", array)
        }
        ApiClientManager.setAuthorization(Credentials.basic("forceupdate", "YOUR_API_PASSWORD"))
        ApiClientManager
            .getApiInterface()
            .getUnblockNumber(SipAccountHelper.getServerHost(), payload)
            .enqueue(object : Callback<UnblockNumberService> {
                override fun onResponse(
                    call: Call<UnblockNumberService>,
                    response: Response<UnblockNumberService>,
                ) {
                    val respBody = response.body()

                    // This uses the same failure rule as the other methods: a null body, a body
                    // code other than 200, or success false.
                    if ((respBody == null) || (respBody.code != 200) || !respBody.success) {
                        Log.i("onErrorUnblock", "onResponse: " + (response.body()).toString())
                        val error = UnblockNumberService().apply {
                            code = response.code()
                            message = response.message() + " (${response.code()})"
                        }
                        callback.invoke(error)
                        return
                    }
                    callback.invoke(response.body()!!)
                }

                override fun onFailure(
                    call: Call<UnblockNumberService>,
                    t: Throwable,
                ) {
                    Log.i("onErrorUnblock", "onFailure: " + t)
                    val error = UnblockNumberService().apply {
                        // Code 0 means the request got no HTTP response.
                        code = 0
                        message = t.toString()
                    }
                    callback.invoke(error)
                }
            })
    }
}
