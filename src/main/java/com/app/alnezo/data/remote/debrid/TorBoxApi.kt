/*
 * The TorBox web API (https://api.torbox.app/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Header

interface TorBoxApi {
    @GET("v1/api/user/me")
    suspend fun me(@Header("Authorization") authorization: String): JsonObject
}
