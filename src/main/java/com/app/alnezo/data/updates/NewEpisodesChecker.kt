/*
 * Finds new episodes for shows the active profile follows and records the state of each show. TV
 * IDs and anime slugs come from watch progress and history, and each list is capped. One
 * concurrent lookup per show then runs against the TMDB or anime repository. All lookups share one
 * stored state map and one timestamp, and the map is merged back afterwards. Results are logged
 * and, if asked, sent to the notifier, and a mutex lets only one check run at a time.
 */
package com.app.alnezo.data.updates

import android.util.Log

import app.db.query.CacheSource
import app.db.query.HistoryRepository
import errors.ErrorLogger
import app.logging.AppLogger
import app.profile.ProfileManager
import app.anime.provider.AnimeRepository
import app.anime.provider.TmdbRepository
import app.flow.ConfigKeys
import com.app.mlounge.data.updates.NewEpisodesNotifier

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class NewEpisodesChecker(
    private val prefs: ConfigKeys,
    private val profileManager: ProfileManager,
    private val watchProgressDao: HistoryRepository,
    private val historyDao: CacheSource,
    val tmdbRepo: TmdbRepository,
    private val chqRepo: AnimeRepository,
    private val store: UpdateStatsStore,
    private val notifier: NewEpisodesNotifier
) {
    companion object {
        private const val TAG = "NewEpisodes"
        const val CHECK_INTERVAL_MS = 20L * 60 * 60 * 1000
        private const val MAX_TV_PER_RUN = 120
        private const val MAX_ANIME_PER_RUN = 60
    }

    private val runLock = Mutex()

    val animeRepository: AnimeRepository get() = chqRepo

    /**
     * Collects TV IDs from progress keys at 95% or more, so "tv:123:4" gives 123, and then from
     * history. The ordered set drops duplicates and keeps progress IDs first, so they are kept
     * when the list is capped. On an error, the IDs gathered so far are still returned.
     */
    private suspend fun trackedTvIds(profileId: String): List<Int> {
        val ids = LinkedHashSet<Int>()
        try {
            val fromProgress = watchProgressDao.getAll(profileId)
                .filter { it.progress >= 0.95f && it.key.startsWith("tv:") }
                .mapNotNull { it.key.removePrefix("tv:").substringBefore(':').toIntOrNull() }
            ids += fromProgress
            val fromHistory = historyDao.getAll(profileId)
                .filter { it.type == "tv" }
                .mapNotNull { it.id?.toIntOrNull() }
            ids += fromHistory
        } catch (e: Throwable) {
            ErrorLogger.log("trackedTvIds failed: ", e.message, "E", TAG)
        }
        return ids.toList()
    }

    /**
     * Keeps anime progress keys at 95% or more, so "anime:abc|7" gives "abc". Keys without a '|'
     * or with a blank slug are dropped, and any error gives an empty list.
     */
    internal suspend fun trackedAnimeSlugs(profileId: String): List<String> = try {
        watchProgressDao.getAll(profileId)
            .filter { it.progress >= 0.95f && it.key.startsWith("anime:") }
            .map { it.key.removePrefix("anime:") }
            // only keys that carry a '|' after the slug are counted
            .filter { '|' in it }
            .mapNotNull { it.substringBefore('|').ifBlank { null } }
            .distinct()
    } catch (e: Throwable) {
        ErrorLogger.log("trackedAnimeSlugs failed: ", e.message, "E", TAG)
        emptyList()
    }

    /**
     * Checks the active profile's tracked TV shows and anime for new episodes and saves
     * the updated per-show state. Returns the shows with new episodes; when [notify] is
     * set and the setting is on, they are also passed to the notifier.
     */
    suspend fun checkNewEpisodes(notify: Boolean): List<NewEpisodeHit> {
        // A second concurrent call returns an empty list at once instead of waiting.
        if (!runLock.tryLock()) {
            AppLogger.log("D", TAG, "check already running, skipping")
            return emptyList()
        }
        try {
            val profileId = profileManager.getActiveProfileId()
            val entries = store.loadEntries(profileId).toMutableMap()
            val now = System.currentTimeMillis()
            val found = mutableListOf<NewEpisodeHit>()
            // coroutineScope waits for every lookup. If one throws, the others are cancelled and
            // the store is not merged, but the finally block still releases the lock.
            found += coroutineScope {
                trackedTvIds(profileId)
                    .take(MAX_TV_PER_RUN)
                    .map { tvId -> async { tmdbRepo.findNewEpisodes(tvId, entries, now) } }
                    .awaitAll()
                    .filterNotNull()
            }
            found += coroutineScope {
                trackedAnimeSlugs(profileId)
                    .take(MAX_ANIME_PER_RUN)
                    .map { slug -> async { chqRepo.findNewEpisodes(slug, entries, now) } }
                    .awaitAll()
                    .filterNotNull()
            }
            // Runs only after both batches finish, so it saves the state map as every lookup left
            // it.
            store.mergeEntries(profileId, entries)
            if (found.isNotEmpty()) {
                val message = "profile=$profileId new episodes for ${found.size} show(s)"
                Log.i(TAG, message)
                AppLogger.log("I", TAG, message)
                // The setting is read only when the caller asks for a notification.
                if (notify && prefs.newEpisodeNotificationsEnabled.first()) {
                    notifier.notifyNewEpisodes(found)
                }
            }
            return found
        } finally {
            runLock.unlock()
        }
    }
}
