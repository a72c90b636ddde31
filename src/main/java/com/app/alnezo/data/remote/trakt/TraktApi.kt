/*
 * Declares the Retrofit suspend endpoints for Trakt's device-code OAuth flow and for reading and
 * changing a user's watchlist and watch history. A caller gets a device code, polls for a token,
 * and later refreshes or revokes it. Every users and sync call takes the Authorization header as a
 * ready-made string argument. Methods that return a bare body type are converted directly, so a
 * failing status surfaces as an exception rather than a value.
 */
package com.app.alnezo.data.remote.trakt

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TraktApi {
    @POST("oauth/device/code")
    suspend fun requestDeviceCode(@Body body: TraktDeviceCodeRequest): TraktDeviceCodeResponse

    @POST("oauth/device/token")
    suspend fun pollDeviceToken(@Body body: TraktDeviceTokenRequest): Response<TraktTokenResponse>

    @POST("oauth/token")
    suspend fun refreshToken(@Body body: TraktRefreshTokenRequest): TraktTokenResponse

    @POST("oauth/revoke")
    suspend fun revokeToken(@Body body: TraktRevokeRequest): Response<Unit>

    @GET("users/settings")
    suspend fun getUserSettings(@Header("Authorization") authorization: String): TraktUserSettings

    @GET("sync/last_activities")
    suspend fun getLastActivities(@Header("Authorization") authorization: String): TraktLastActivities

    @GET("sync/watchlist/{type}")
    suspend fun getWatchlist(@Header("Authorization") authorization: String, @Path("type") type: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<MutableList<TraktWatchlistItem>>

    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Header("Authorization") authorization: String, @Body body: TraktSyncRequest): TraktSyncResponse

    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Header("Authorization") authorization: String, @Body body: TraktSyncRequest): TraktSyncResponse

    @GET("sync/history/{type}")
    suspend fun getHistory(@Header("Authorization") authorization: String, @Path("type") type: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<MutableList<TraktHistoryItem>>

    @POST("sync/history")
    suspend fun addToHistory(@Header("Authorization") authorization: String, @Body body: TraktSyncRequest): TraktSyncResponse

    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Header("Authorization") authorization: String, @Body body: TraktSyncRequest): TraktSyncResponse

    @GET("movies/trending")
    suspend fun getTrendingMovies(@Query("page") page: Int, @Query("limit") limit: Int): List<TraktTrendingMovie>
}
