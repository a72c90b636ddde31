/*
 * The Premiumize web API (https://www.premiumize.me/api/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.debrid

import com.app.alnezo.data.remote.debrid.PremiumizeUserInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface PremiumizeApi {
    @GET("account/info")
    suspend fun accountInfo(@Query("apikey") apiKey: String): PremiumizeUserInfo
}
