/*
 * The OffCloud web API (https://offcloud.com/api/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.app.alnezo.data.remote.debrid.OffCloudAccountInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface OffCloudApi {
    @GET("account/info")
    suspend fun accountInfo(@Query("key") apiKey: String): OffCloudAccountInfo
}
