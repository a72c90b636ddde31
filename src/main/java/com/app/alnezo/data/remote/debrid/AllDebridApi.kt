/*
 * The AllDebrid web API (https://api.alldebrid.com/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

interface AllDebridApi {
    @GET("v4/user")
    suspend fun user(@Query("agent") agent: String, @Query("apikey") apiKey: String): JsonObject

    @GET("v4/pin/get")
    suspend fun pinGet(@Query("agent") agent: String): JsonObject

    @GET("v4/pin/check")
    suspend fun pinCheck(@Query("agent") agent: String, @Query("check") check: String, @Query("pin") pin: String): JsonObject
}
