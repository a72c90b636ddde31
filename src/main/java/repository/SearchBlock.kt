/*
 * The IO block of androidx.lifecycle.j0_2's runSearch (kind 0): the first page of TMDB titles
 * that the query finds, as the filter asks: movies, TV shows, or both from the multi search (its
 * people left out).
 */
package repository

import app.anime.provider.TmdbRepository
import kotlinx.coroutines.CoroutineScope

class SearchBlock(
    private val kind: Int,
    private val query: String,
    continuation: Any?,
    private val filter: SearchFilter,
    private val repository: TmdbRepository,
) : suspend (CoroutineScope) -> List<Any> {
    override suspend fun invoke(scope: CoroutineScope): List<Any> = when (filter) {
        SearchFilter.MOVIES -> repository.searchMovies(query, 1).results.orEmpty()
        SearchFilter.TV_SHOWS -> repository.searchTvShows(query, 1).results.orEmpty()
        SearchFilter.ALL -> repository.api.searchMulti(query, 1, false).results.orEmpty()
            .filter { it.mediaType == "movie" || it.mediaType == "tv" }
    }
}
