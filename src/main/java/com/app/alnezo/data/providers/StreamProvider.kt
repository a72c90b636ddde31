/*
 * Contract for a named source that turns a title id into playable streams.
 */
package com.app.mlounge.data.providers

import com.app.mlounge.data.remote.model.ChqStream

interface StreamProvider {

    val name: String

    suspend fun resolveStreams(
        id: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
    ): List<ChqStream>

}
