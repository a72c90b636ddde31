/*
 * DeezerMusic's catalogue lookups by id, run on the IO dispatcher: kind 0 an artist's top tracks,
 * 1 an album's tracks, 2 an artist's albums; each the first page of 25.
 */
package app.data.stream

import kotlinx.coroutines.CoroutineScope

class LoginResponse(
    private val id: Any?,
    private val music: DeezerMusic,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val path = when (kind) {
            0 -> "/artist/$id/top"
            1 -> "/album/$id/tracks"
            else -> "/artist/$id/albums"
        }
        val items = music.getTrackPage(path, 0, emptyMap()).first
        return if (kind == 2) items.map { DeezerMusic.parseAlbum(music, it) }
        else items.mapNotNull { DeezerMusic.parseTrack(it, null, if (kind == 1) id?.toString() else null) }
    }
}
