/*
 * The Real-Debrid web API (https://api.real-debrid.com/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.app.alnezo.data.remote.debrid.RealDebridCredentials
import com.app.alnezo.data.remote.debrid.RealDebridDeviceCodeResponse
import com.app.alnezo.data.remote.debrid.RealDebridToken
import com.app.alnezo.data.remote.debrid.RealDebridUserInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RealDebridApi {
    @GET("rest/1.0/user")
    suspend fun user(@Header("Authorization") authorization: String): RealDebridUserInfo

    @GET("oauth/v2/device/code")
    suspend fun deviceCode(@Query("client_id") clientId: String, @Query("new_credentials") newCredentials: String): RealDebridDeviceCodeResponse

    @GET("oauth/v2/device/credentials")
    suspend fun credentials(@Query("client_id") clientId: String, @Query("code") deviceCode: String): Response<RealDebridCredentials>

    @FormUrlEncoded
    @POST("oauth/v2/token")
    suspend fun token(@Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("code") deviceCode: String, @Field("grant_type") grantType: String): RealDebridToken
}
