/*
 * The NTV web API's country listing (https://ntv.cx/api/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.NtvChannelList
import retrofit2.http.GET
import retrofit2.http.Path

interface NtvApi {
    @GET("countries/{country}/channels")
    suspend fun getChannels(@Path("country") country: String): NtvChannelList
}
