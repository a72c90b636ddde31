/*
 * The app's TMDB data: show details through TMDB's API, image URLs, and the new-episode check of a
 * tracked show.
 */
package app.anime.provider

import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.app.alnezo.data.updates.NewEpisodeHit
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbMultiResult
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbSeason
import com.app.mlounge.data.remote.model.TmdbTvShow
import com.app.mlounge.data.updates.ShowCategory

class TmdbRepository(val api: TmdbApi) {

    /** This week's trending movies and shows, in TMDB's order. */
    suspend fun trending(): List<TmdbMultiResult> = api.trending("all", "week").results

    /** A show's detail with its credits and similar shows; a failed call throws. */
    suspend fun getTvDetail(id: Int): TmdbTvDetailResponse = api.getTvDetail(id, "credits,similar")

    /** The seasons of the first show that a TV search for the name finds. */
    suspend fun findSeasons(name: String): List<TmdbSeason> {
        val show = runCatching { api.searchTvShows(name, 1).results.firstOrNull() }.getOrNull() ?: return emptyList()
        return runCatching { getTvDetail(show.id) }.getOrNull()?.seasons.orEmpty()
    }

    /** A page of movies for the query; forceRefresh asks past any cache. */
    suspend fun searchMovies(query: String, nextPage: Int, forceRefresh: Boolean = false): TmdbPagedResponse<TmdbMovie> =
        api.searchMovies(query, nextPage, if (forceRefresh) "no-cache" else null)

    suspend fun searchTvShows(query: String, nextPage: Int): TmdbPagedResponse<TmdbTvShow> = api.searchTvShows(query, nextPage)

    fun buildImageUrl(path: String, size: String): String = "https://image.tmdb.org/t/p/$size$path"

    companion object {
        /** A poster or profile path's w500 image URL, "" without a path (the screens pass their list state first). */
        @JvmStatic
        fun posterUrl(owner: Any?, path: String?): String = if (path.isNullOrBlank()) "" else "https://image.tmdb.org/t/p/w500$path"

        /** The image URL of a path that may be missing at the given size; a missing path gives "". */
        @JvmStatic
        fun imageUrl(path: String?, size: String): String = if (path.isNullOrBlank()) "" else "https://image.tmdb.org/t/p/$size$path"

        /** A poster path's image URL for a search result's card, as posterUrl gives it. */
        @JvmStatic
        fun imageUrl(repository: TmdbRepository?, path: String?): String = posterUrl(repository, path)
    }

    /** The image URL of a path that may be missing; a missing path gives "". */
    @JvmName("imageUrlOf")
    fun imageUrl(path: String?, size: String): String = if (path.isNullOrBlank()) "" else buildImageUrl(path, size)

    /** A title as stored: trimmed, "" when TMDB gives none. */
    fun cleanMovieTitle(title: String?): String = title?.trim().orEmpty()

    /** An image path as stored: null when TMDB gives a blank one. */
    fun cleanPath(path: String?): String? = path?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Compares the show's episode count on TMDB with the baseline under "tv:<id>" in entries and
     * updates that baseline. A show checked within the last 20 hours is skipped; a show seen for
     * the first time only gets a baseline; a grown count gives a hit with the number of new
     * episodes.
     */
    suspend fun findNewEpisodes(tvId: Int, entries: MutableMap<String, NewEpisodeBaseline>, now: Long): NewEpisodeHit? {
        val key = "tv:$tvId"
        val baseline = entries[key]
        if (baseline != null && now - baseline.checkedAt < 72_000_000L) return null
        val details = runCatching { getTvDetail(tvId) }.getOrNull() ?: return null
        val observed = details.numberOfEpisodes ?: 0
        if (observed <= 0) return null
        if (baseline == null) {
            entries[key] = NewEpisodeBaseline(observed, observed, details.numberOfSeasons ?: 0, details.status, now)
            return null
        }
        entries[key] = baseline.copy(
            observed = observed,
            seasons = details.numberOfSeasons ?: baseline.seasons,
            status = details.status ?: baseline.status,
            checkedAt = now,
        )
        if (observed <= baseline.observed) return null
        return NewEpisodeHit(
            key = key,
            kind = ShowCategory.TV,
            title = details.name.orEmpty().ifBlank { "TV Show" },
            newCount = observed - baseline.observed,
            posterUrl = details.posterPath?.let { buildImageUrl(it, "w500") },
            tvId = tvId,
        )
    }
}
