/*
 * Stand-in for the VidSrcSh embed provider, which ProviderRegistry builds beside VidApi and
 * CineSrc and the first commit does not hold. It keeps the members its helpers use (the playlist
 * collector, the name, resolvePlayer) and finds no streams: the site's embed and player API are
 * not shown in the code.
 */
package com.app.mlounge.data.providers

import app.extractor.StreamExtractor
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.model.ChqStream
import okhttp3.OkHttpClient

class VidSrcShProvider(app: CinemaHQApp, private val extractor: StreamExtractor, client: OkHttpClient) : StreamProvider {
    override val name = "VidSrcSh"

    internal val playlists = PlatformCollector(client, name)

    /** The player behind an embed page; none is known. */
    fun resolvePlayer(embedPath: String, apiPath: String): Player? = null

    override suspend fun resolveStreams(id: String, mediaType: String, season: Int?, episode: Int?): List<ChqStream> = emptyList()
}
