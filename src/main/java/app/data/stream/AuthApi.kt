/*
 * DeezerMusic's searches, run on the IO dispatcher: kind 1 tracks, 0 artists, matching the query;
 * the first page of 25.
 */
package app.data.stream

import kotlinx.coroutines.CoroutineScope

class AuthApi(
    private val query: String,
    private val music: DeezerMusic,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val items = music.getTrackPage(if (kind == 1) "/search/track" else "/search/artist", 0, mapOf("q" to query)).first
        return if (kind == 1) items.mapNotNull { DeezerMusic.parseTrack(it, null, null) }
        else items.map { DeezerMusic.parseArtist(music, it) }
    }
}
