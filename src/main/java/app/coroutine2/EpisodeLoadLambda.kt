/*
 * Fetches an anime's episodes on the IO dispatcher, turns each non-blank episode id into an
 * "anime:"-prefixed entry, stores the entries with the dub flag and reports true; an empty list or
 * any exception reports false instead.
 */
package app.coroutine2

import com.app.alnezo.data.remote.model.HiAnimeEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpisodeLoadLambda(private val repository: EpisodeListViewModel, private val animeId: String, private val callback: (Boolean) -> Unit, private val isDub: Boolean) {
    suspend fun invokeSuspend() {
        try {
            val response = withContext(Dispatchers.IO) {
                repository.episodeApi.fetchEpisodes(animeId)
            }
            val episodes = response.data?.episodes ?: emptyList<HiAnimeEpisode>()
            // Duplicates are dropped before prefixing, so ids a, a, b give anime:a and anime:b.
            val entries = episodes.mapNotNull { episode ->
                episode.id?.takeIf { it.isNotBlank() }
            }.distinct().map { id -> "anime:$id" }
            if (entries.isEmpty()) {
                callback(false)
            } else {
                repository.entryStore.saveAll(entries, isDub)
                callback(true)
            }
        } catch (e: Exception) {
            callback(false)
        }
    }
}
