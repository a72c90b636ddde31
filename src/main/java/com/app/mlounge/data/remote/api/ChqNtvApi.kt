/*
 * The NTV web API (https://ntv.cx/api/) that live TV reads, as a Retrofit interface: the channels
 * of a source, the matches of a server, and the sources and servers on offer.
 */
package com.app.mlounge.data.remote.api

import com.app.mlounge.data.remote.model.NtvChannelList
import com.app.mlounge.data.remote.model.NtvMatch
import com.app.mlounge.data.remote.model.NtvServers
import retrofit2.http.GET
import retrofit2.http.Query

interface ChqNtvApi {
    @GET("channels")
    suspend fun getChannels(@Query("source") source: String): NtvChannelList

    @GET("matches")
    suspend fun getMatches(@Query("server") server: String): List<NtvMatch>

    @GET("servers")
    suspend fun getServers(): NtvServers
}
