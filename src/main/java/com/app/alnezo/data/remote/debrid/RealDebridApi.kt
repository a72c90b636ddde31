/*
 * The Real-Debrid web API (https://api.real-debrid.com/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.app.alnezo.data.remote.debrid.RealDebridUserInfo
import retrofit2.http.GET
import retrofit2.http.Header

interface RealDebridApi {
    @GET("rest/1.0/user")
    suspend fun user(@Header("Authorization") authorization: String): RealDebridUserInfo
}
