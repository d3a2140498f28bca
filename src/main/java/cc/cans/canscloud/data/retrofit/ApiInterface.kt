/*
 * Declares the Retrofit HTTP calls that the app's data layer uses for block lists, call records,
 * tags and generic service requests. Each method returns a Retrofit Call, which sends nothing
 * until the caller executes or enqueues it. Most endpoints are absolute URLs whose host comes from
 * the path argument, so the client's base URL applies only to the two generic methods. Those
 * generic methods return a raw ResponseBody for the caller to parse. The others return typed
 * models such as CdrService and BlockNumberService.
 */
package cc.cans.canscloud.data.retrofit

import cc.cans.canscloud.data.services.BlockNumberService
import cc.cans.canscloud.data.services.CallLogCdrService
import cc.cans.canscloud.data.services.CdrService
import cc.cans.canscloud.data.services.GetBlockPhoneNumbersService
import cc.cans.canscloud.data.services.GetContactDetailService
import cc.cans.canscloud.data.services.LogTags
import cc.cans.canscloud.data.services.UnblockNumberService
import cc.cans.canscloud.data.services.UpdateTags

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.google.gson.JsonObject

interface ApiInterface {
    /**
     * The caller passes the whole relative path, which is resolved against the Retrofit base URL,
     * and a JSON body posted as is.
     */
    @POST("{path}")
    fun getService(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<ResponseBody>


    /**
     * Same as getService but sent as PUT, so one path can be read with POST and updated here.
     */
    @PUT("{path}")
    fun updateService(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<ResponseBody>


    /**
     * The mock: true header is sent with this request; the path argument fills the host part of
     * the absolute URL.
     */
    @GET("https://{path}/call-logs")
    @Headers("mock:true")
    fun getCallLogCdr(
        @Path("path") path: String
    ): Call<CallLogCdrService>

    @GET("https://{path}/history")
    fun cdrHistory(@Path("path") path: String,
                   @Query("extension_source") extensionSource: String,
                   @Query("extension_destination") extensionDestination: String,
                   @Query("page") page: String,
    ): Call<CdrService>


    /**
     * This name posts to the call_block root; the add, remove and all routes below share that
     * prefix.
     */
    @POST("https://{path}/mobile/v1/call_block")
    fun getContactDetail(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<GetContactDetailService>


    @POST("https://{path}/mobile/v1/call_block/add")
    fun getBlockNumber(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<BlockNumberService>

    @POST("https://{path}/mobile/v1/call_block/remove")
    fun getUnblockNumber(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<UnblockNumberService>


    @POST("https://{path}/mobile/v1/call_block/all")
    fun getAllBlockNumber(
        @Path("path") path: String,
        @Body body : JsonObject
    ): Call<GetBlockPhoneNumbersService>


    @GET("https://{path}/tags")
    @Headers("mock:true")
    fun getTags(
        @Path("path") path: String
    ): Call<LogTags>


    @GET("https://{path}/update-tags")
    @Headers("mock:true")
    fun getUpdateTags(
        @Path("path") path: String
    ): Call<UpdateTags>


}
