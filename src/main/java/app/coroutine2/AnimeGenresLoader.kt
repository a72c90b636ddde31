/*
 * Runs one of two jobs for EpisodeListViewModel, chosen by mode: 0 watches connectivity and
 * refreshes the owner, and any other value fetches the genres once.
 */
package app.coroutine2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext
import app.logging.NetworkMonitor

class AnimeGenresLoader(
    private val mode: Int,
    private val owner: EpisodeListViewModel,
) {
    suspend fun load() {
        when (mode) {
            0 -> loadOnline()
            else -> loadGenres()
        }
    }

    private suspend fun loadOnline() {
        // load() in mode 0 stays suspended while onlineFlow is collected. drop(1) means only a
        // later emission, not the current state, can trigger a refresh.
        NetworkMonitor.onlineFlow
            .drop(1) // Skip initial value
            .collect { isOnline ->
                if (isOnline) {
                    // Refresh when both lists are still empty
                    if (owner._episodicAnime.value.isEmpty() && owner._cinematicAnime.value.isEmpty()) {
                        owner.refresh()
                    }
                }
            }
    }

    private suspend fun loadGenres() {
        try {
            val result = withContext(Dispatchers.IO) {
                owner.episodeRepository.getIxrivoGenresPeriodic()
            }
            // If data or genres is null, the result is an empty list. Any exception is swallowed,
            // which leaves _genres at its previous value.
            owner._genres.value = result.data?.genres ?: emptyList()
        } catch (_: Exception) { }
    }
}
