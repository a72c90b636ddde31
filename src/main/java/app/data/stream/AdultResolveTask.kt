/*
 * DeezerMusic's lookup of one track by id, run on the IO dispatcher; null when the catalogue does
 * not answer or the track has no id.
 */
package app.data.stream

import kotlinx.coroutines.CoroutineScope

class AdultResolveTask(
    private val id: String,
    private val music: DeezerMusic,
    private val album: String?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        music.getJson("/track/$id", emptyMap())?.let { DeezerMusic.parseTrack(it, album, null) }
}
