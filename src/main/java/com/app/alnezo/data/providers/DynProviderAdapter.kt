/*
 * A dynamic provider as a StreamProvider: the same name, and its streams as the app's ChqStream
 * (the provider's title as the stream's name, its container as type and its stream type as
 * format, with the provider as source).
 */
package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.providersapi.DynProvider

class DynProviderAdapter(private val provider: DynProvider) : StreamProvider {
    override val name: String get() = provider.name

    override suspend fun resolveStreams(id: String, mediaType: String, season: Int?, episode: Int?): List<ChqStream> =
        provider.getStreams(id, mediaType, season, episode).map {
            ChqStream(
                name = it.title, url = it.url, quality = it.quality, type = it.container, format = it.streamType,
                headers = it.headers, description = it.description, source = provider.name,
            )
        }
}
