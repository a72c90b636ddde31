/*
 * Reconciles the local history and watchlist with a user's Ixrivo lists and sends local changes
 * back to Ixrivo. A pull runs once per launched job: it fetches every Ixrivo item, syncs the
 * watchlist first and then the history, adds only keys that are missing for the current profile,
 * and fills in TMDB details one entry at a time before storing. Write-back methods return quickly
 * after checking login and input, then make the Ixrivo call in this manager's own IO scope without
 * waiting for it. Keys take the form "<type>_<tmdbId>", and both the dedupe and the write-back
 * parsing depend on that form.
 */
package app.ixrivo.sync

import app.anime.provider.TmdbRepository
import app.anime.provider.TraktSyncRepository
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.logging.AppLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the local history and watchlist in step with Ixrivo and pushes local
 * changes to Ixrivo in the background.
 */
class IxrivoSyncManager(
    private val authStore: AuthApi,
    private val syncRepository: TraktSyncRepository,
    private val enricher: TmdbRepository
) {

    /**
     * SupervisorJob means a failing launched call does not cancel this scope, so a failed upload
     * leaves the other jobs and later launches unaffected.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The account under the name MultiTaskLambda's case 5 (the watched mark) reads. */
    val a_3: AuthApi get() = authStore
    private var syncJob: Job? = null

    fun ensureSyncRunning() {
        // A new pull starts only when there is no job or the previous one has finished or been
        // cancelled, so repeated calls during a sync do not stack up.
        if (syncJob?.isActive == true) return
        syncJob = scope.launch {
            syncFromIxrivo()
        }
    }

    /**
     * Pulls the list again, as after a sign-in, and waits for it: through ensureSyncRunning, so that
     * a pull already running (the one the stored token starts) is awaited rather than doubled.
     */
    suspend fun refresh() {
        ensureSyncRunning()
        syncJob?.join()
    }

    suspend fun syncFromIxrivo() {
        try {
            if (!authStore.isLoggedIn()) return
            val items = authStore.fetchAllItems()
            // An empty fetch stops here, so neither sync runs and no local entries are pushed.
            if (items.isEmpty()) return

            syncWatchlist(items)
            syncHistory(items)
            AppLogger.log("D", "IxrivoSyncManager", "Ixrivo sync completed")
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the job still stops the coroutine. Any
            // other error, including one thrown from the push in syncWatchlist, is only logged,
            // and the steps after it are skipped.
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Sync from Ixrivo failed", e)
        }
    }

    private suspend fun syncHistory(items: List<IxrivoListItem>) {
        val completedItems = items.filter { it.getStatusKey() == "completed" }
        if (completedItems.isEmpty()) return

        // The existing keys are read for the current profile only, so the same title can be added
        // again under a different profile.
        val existingKeys = syncRepository.localStore
            .getAll(syncRepository.session.getActiveProfileId())
            .map { it.key }
            .toHashSet()

        val converted = completedItems.mapNotNull { item ->
            val movie = item.movie
            val show = item.show ?: item.anime
            // Items with no TMDB id on the movie, show or anime are dropped, because the id is
            // part of the key.
            val tmdbId = movie?.ids?.tmdb ?: show?.ids?.tmdb ?: return@mapNotNull null
            val name = movie?.title ?: show?.title ?: "Unknown"
            val type = when {
                // Anime is checked first: an item with anime set and show null becomes "anime_tv".
                // The key is then, for example, "anime_tv_1234".
                item.anime != null -> "anime_tv"
                show != null -> "tv"
                else -> "movie"
            }
            val key = "${type}_$tmdbId"
            AdultDownloadItem(
                profileId = "",
                contentId = key,
                contentType = type,
                title = name,
                externalId = tmdbId,
                watchedAt = System.currentTimeMillis()
            )
        }

        // Entries are matched only by key. Ones already stored are left alone and are not updated
        // from Ixrivo.
        val toAdd = converted.filter { it.key !in existingKeys }
        if (toAdd.isEmpty()) return

        // Fill in TMDB metadata before storing the new entries
        val enriched = mutableListOf<AdultDownloadItem>()
        // Each entry makes one TMDB request, run one after another. A failed lookup keeps the bare
        // entry rather than dropping it.
        for (entry in toAdd) {
            enriched.add(enrichHistoryEntry(entry))
        }

        syncRepository.upsertEpisodes(enriched)
        AppLogger.log("D", "IxrivoSyncManager", "Added ${enriched.size} history items from Ixrivo")
    }

    private suspend fun syncWatchlist(items: List<IxrivoListItem>) {
        val relevant = items.filter { item ->
            val status = item.getStatusKey()
            status == "plantowatch" || status == "watching"
        }

        val existing = syncRepository.dao
            .getWatchlist(syncRepository.session.getActiveProfileId())
        // `existing` is captured before the upsert below, so the push step only sees local entries
        // that were there before this pull.
        val existingKeys = existing.map { it.key }.toHashSet()

        // Conversion reuses toWatchlistEntry, so the keys match those built in
        // pushUnmatchedToPlanToWatch.
        val converted = relevant.mapNotNull { item -> item.toWatchlistEntry() }
        val toAdd = converted.filter { it.key !in existingKeys }

        if (toAdd.isNotEmpty()) {
            val enriched = mutableListOf<GameDownloadItem>()
            for (entry in toAdd) {
                enriched.add(enrichWatchlistEntry(entry))
            }

            syncRepository.upsertShows(enriched)
            AppLogger.log("D", "IxrivoSyncManager", "Added ${enriched.size} watchlist items from Ixrivo")
        }

        // Push local watchlist entries that Ixrivo doesn't have up to its
        // plan-to-watch list.
        pushUnmatchedToPlanToWatch(relevant, existing)
    }

    private suspend fun pushUnmatchedToPlanToWatch(
        remote: List<IxrivoListItem>,
        localEntries: List<GameDownloadItem>
    ) {
        // Remote keys are built only from the plantowatch and watching items passed in, so a local
        // entry whose title is completed on Ixrivo still counts as unmatched.
        val remoteKeys = remote.mapNotNull { it.toWatchlistEntry()?.key }.toHashSet()
        val localTypes = setOf("movie", "tv", "anime_tv", "anime_movie")
        val localShows = localEntries.filter { show ->
            show.type in localTypes && show.key !in remoteKeys
        }
        if (localShows.isEmpty()) return

        for (show in localShows) {
            val tmdbId = show.tmdbId
            // Entries with a null or blank TMDB id are skipped. The calls are awaited in order, so
            // an exception stops the remaining uploads.
            if (!tmdbId.isNullOrBlank()) {
                authStore.addToPlanToWatch(tmdbId = tmdbId, type = show.type)
            }
        }
        AppLogger.log("D", "IxrivoSyncManager", "Uploaded ${localShows.size} local favourites to Ixrivo plan-to-watch")
    }

    private suspend fun enrichHistoryEntry(entry: AdultDownloadItem): AdultDownloadItem {
        // A missing or non-numeric TMDB id returns the entry unchanged without a network call.
        val tmdbId = entry.tmdbId?.toIntOrNull() ?: return entry

        return try {
            when (entry.type) {
                "movie" -> {
                    val movie = enricher.api.getMovieDetail(tmdbId)
                    entry.copy(
                        title = enricher.cleanMovieTitle(movie.title),
                        posterPath = enricher.cleanPath(movie.posterPath),
                        releaseDate = movie.releaseDate,
                        rating = movie.voteAverage,
                        overview = movie.overview
                    )
                }
                "tv", "anime_tv", "anime_movie" -> {
                    // "anime_movie" is also looked up through the TV detail path.
                    val tv = enricher.api.getTvDetail(tmdbId)
                    entry.copy(
                        title = enricher.cleanMovieTitle(tv.name),
                        posterPath = enricher.cleanPath(tv.posterPath),
                        releaseDate = tv.firstAirDate,
                        rating = tv.voteAverage,
                        overview = tv.overview
                    )
                }
                else -> entry
            }
        } catch (e: Exception) {
            // Cancellation is rethrown. Any other failure keeps the original entry so that one bad
            // lookup does not abort the batch.
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Failed to enrich history item ${entry.key}", e)
            entry
        }
    }

    private suspend fun enrichWatchlistEntry(entry: GameDownloadItem): GameDownloadItem {
        // This is the same lookup and field mapping as enrichHistoryEntry, applied to watchlist
        // entries.
        val tmdbId = entry.tmdbId?.toIntOrNull() ?: return entry

        return try {
            when (entry.type) {
                "movie" -> {
                    val movie = enricher.api.getMovieDetail(tmdbId)
                    entry.copy(
                        title = enricher.cleanMovieTitle(movie.title),
                        posterPath = enricher.cleanPath(movie.posterPath),
                        releaseDate = movie.releaseDate,
                        rating = movie.voteAverage,
                        overview = movie.overview
                    )
                }
                "tv", "anime_tv", "anime_movie" -> {
                    val tv = enricher.api.getTvDetail(tmdbId)
                    entry.copy(
                        title = enricher.cleanMovieTitle(tv.name),
                        posterPath = enricher.cleanPath(tv.posterPath),
                        releaseDate = tv.firstAirDate,
                        rating = tv.voteAverage,
                        overview = tv.overview
                    )
                }
                else -> entry
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppLogger.error("IxrivoSyncManager", "Failed to enrich watchlist item ${entry.key}", e)
            entry
        }
    }

    companion object {
        /**
         * Maps a Ixrivo list item onto a local watchlist entry, or null when it
         * carries no TMDB id.
         */
        fun IxrivoListItem.toWatchlistEntry(): GameDownloadItem? {
            // The local `show` falls back to `anime`, so both kinds read their ids and title from
            // the same place.
            val show = show ?: anime
            val tmdbId = movie?.ids?.tmdb ?: show?.ids?.tmdb ?: return null
            val name = movie?.title ?: show?.title ?: "Unknown"
            val type = when {
                anime != null -> "anime_tv"
                show != null -> "tv"
                else -> "movie"
            }
            return GameDownloadItem(
                profileId = "",
                contentId = "${type}_$tmdbId",
                contentType = type,
                title = name,
                externalId = tmdbId,
                addedAt = System.currentTimeMillis()
            )
        }

        /**
         * Splits a `<prefix>_<number>` key at its last underscore. Returns
         * null when [serialized] isn't in that shape.
         */
        fun splitTrailingNumber(serialized: String): Pair<String, Int>? {
            val separatorIndex = serialized.lastIndexOf('_')
            // This rejects a string with no underscore (index -1), a leading underscore (index 0)
            // or a trailing one. For example, "tv_1399" splits at index 2 into ("tv", 1399).
            if (separatorIndex <= 0 || separatorIndex == serialized.lastIndex) return null
            val prefix = serialized.substring(0, separatorIndex)
            // Everything after the last underscore must parse as an Int, so a prefix that itself
            // contains an underscore, such as "anime_tv", is kept whole.
            val number = serialized.substring(separatorIndex + 1).toIntOrNull() ?: return null
            return prefix to number
        }
    }

    suspend fun syncMediaStatus(status: String, key: String?) {
        if (!authStore.isLoggedIn()) return
        if (key == null) return
        // The update is launched without waiting, so the caller does not block on Ixrivo, and any
        // failure is not reported back to it.
        scope.launch { authStore.updateStatus(key, status) }
    }

    suspend fun syncWatchedEntry(type: String, tmdbId: String?, season: Int?, episode: Int?) {
        if (!authStore.isLoggedIn()) return
        if (tmdbId == null) return
        // Season and episode are passed through as given and may be null.
        scope.launch { app.coroutine.MultiTaskLambda(this@IxrivoSyncManager, tmdbId, type, season, episode, null, 5).invoke(this) }
    }

    suspend fun syncShowRecord(serialized: String) {
        if (!authStore.isLoggedIn()) return
        // A serialized key that does not split into a prefix and a number is silently ignored.
        // Otherwise the title is removed from the Ixrivo watchlist.
        val (type, tmdbId) = splitTrailingNumber(serialized) ?: return
        scope.launch { authStore.removeFromWatchlist(tmdbId, type) }
    }

    suspend fun syncSeasonEpisode(serialized: String) {
        if (!authStore.isLoggedIn()) return
        // This uses the same key parsing as syncShowRecord but adds the title to the Ixrivo
        // watchlist.
        val (type, tmdbId) = splitTrailingNumber(serialized) ?: return
        scope.launch { authStore.addToWatchlist(tmdbId, type) }
    }
}
