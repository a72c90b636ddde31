/*
 * A dynamic stream provider: finds the streams of a TMDB title (a movie, or an episode of a show).
 */
package com.app.mlounge.providersapi

interface DynProvider {
    val name: String

    suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream>
}
