/*
 * Keeps the local watchlist and history in step with the linked Trakt account. A sync pulls the
 * Trakt watchlist (movies and shows) and history (movies and episodes) into the local store; once
 * signed in, a periodic check (TraktSyncManagerPeriodicSync) syncs again whenever Trakt's
 * last-activity stamps move. Local changes are pushed to Trakt in this manager's own IO scope,
 * without the caller waiting. Local keys take the form "<type>_<tmdbId>".
 */
package com.app.alnezo.data.remote.trakt

import app.anime.provider.TmdbRepository
import app.anime.provider.TraktSyncRepository
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.ixrivo.sync.IxrivoSyncManager
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TraktSyncManager(
    val traktManager: TraktManager,
    private val repository: TraktSyncRepository,
    private val tmdbRepository: TmdbRepository,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var periodicJob: Job? = null

    var lastWatchlistActivity: String? = null
    var lastMovieHistoryActivity: String? = null
    var lastEpisodeHistoryActivity: String? = null

    /** One sync of the chosen parts; does nothing while no Trakt account is linked. */
    suspend fun sync(watchlist: Boolean = true, history: Boolean = true) {
        if (!traktManager.isAuthenticated()) return
        performSync(watchlist, history)
    }

    /** Starts the periodic sync unless it runs already; it syncs at once, then on each change. */
    fun syncNow() {
        if (periodicJob?.isActive == true) return
        periodicJob = scope.launch { periodicSync(this) }
    }

    fun stopPeriodicSync() {
        periodicJob?.cancel()
        periodicJob = null
    }

    fun stopSync() = stopPeriodicSync()

    suspend fun performSync(watchlist: Boolean, history: Boolean) {
        try {
            if (watchlist) {
                val items = traktManager.getWatchlist("movies") + traktManager.getWatchlist("shows")
                repository.upsertShows(items.mapNotNull { watchlistEntry(it) })
            }
            if (history) {
                val items = traktManager.getHistory("movies") + traktManager.getHistory("episodes")
                repository.upsertEpisodes(items.mapNotNull { historyEntry(it) }.distinctBy { it.contentId })
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            AppLogger.error("TraktSyncManager", "Sync failed", e)
        }
    }

    suspend fun refreshLastActivities() {
        traktManager.getLastActivities()?.let { saveLastActivities(it) }
    }

    fun saveLastActivities(activities: TraktLastActivities) {
        lastWatchlistActivity = latest(activities.watchlist?.updatedAt, activities.movies?.watchlistedAt, activities.shows?.watchlistedAt)
        lastMovieHistoryActivity = activities.movies?.watchedAt
        lastEpisodeHistoryActivity = activities.episodes?.watchedAt
    }

    /** True when the newest of the current stamps differs from the one last seen. */
    fun hasActivityChanged(last: String?, vararg current: String?): Boolean {
        val newest = latest(*current) ?: return false
        return newest != last
    }

    private fun latest(vararg stamps: String?): String? = stamps.filterNotNull().maxOrNull()

    fun addEpisode(type: String, traktId: String?, season: Int?, episode: Int?) {
        val tmdbId = traktId?.toIntOrNull() ?: return
        push { pushHistoryAdd(tmdbId, type, season, episode) }
    }

    fun syncMedia(type: String, traktId: String?) {
        val tmdbId = traktId?.toIntOrNull() ?: return
        push { pushWatchlistAdd(tmdbId, type) }
    }

    fun removeShow(key: String) {
        val (type, tmdbId) = IxrivoSyncManager.splitTrailingNumber(key) ?: return
        push { pushWatchlistRemove(tmdbId, type) }
    }

    fun removeByKey(key: String) {
        val (type, tmdbId) = IxrivoSyncManager.splitTrailingNumber(key) ?: return
        push { pushHistoryRemove(tmdbId, type) }
    }

    private fun push(call: suspend () -> Unit) {
        scope.launch {
            try {
                if (traktManager.isAuthenticated()) call()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                AppLogger.error("TraktSyncManager", "Push to Trakt failed", e)
            }
        }
    }

    private fun watchlistEntry(item: TraktWatchlistItem): GameDownloadItem? {
        val movie = item.movie
        val show = item.show
        val tmdbId = movie?.ids?.tmdb ?: show?.ids?.tmdb ?: return null
        val type = if (movie != null) "movie" else "tv"
        return GameDownloadItem(
            profileId = "",
            contentId = "${type}_$tmdbId",
            contentType = type,
            title = movie?.title ?: show?.title ?: "Unknown",
            releaseDate = (movie?.year ?: show?.year)?.toString(),
            externalId = tmdbId.toString(),
        )
    }

    private fun historyEntry(item: TraktHistoryItem): AdultDownloadItem? {
        val movie = item.movie
        if (movie != null) {
            val tmdbId = movie.ids?.tmdb ?: return null
            return AdultDownloadItem(profileId = "", contentId = "movie_$tmdbId", contentType = "movie", title = movie.title ?: "Unknown", externalId = tmdbId.toString())
        }
        val show = item.show ?: return null
        val episode = item.episode ?: return null
        val tmdbId = show.ids?.tmdb ?: return null
        return AdultDownloadItem(
            profileId = "",
            contentId = "tv_${tmdbId}_s${episode.season}_e${episode.number}",
            contentType = "tv",
            title = show.title ?: "Unknown",
            externalId = tmdbId.toString(),
            season = episode.season,
            episode = episode.number,
            episodeTitle = episode.title,
        )
    }
}
