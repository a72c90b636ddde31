/*
 * Runs one full sync, then checks Trakt's last-activity timestamps every 30 seconds while the
 * scope is active, syncing only the changed parts. It stops itself once traktManager is
 * unauthenticated; a failed check is logged and polling continues.
 */
package com.app.alnezo.data.remote.trakt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.logging.AppLogger

internal suspend fun TraktSyncManager.periodicSync(scope: CoroutineScope) {
    // Syncs both the watchlist and history first, then refreshes the stored timestamps that later
    // checks compare against.
    performSync(true, true)
    refreshLastActivities()

    while (scope.isActive) {
        delay(30_000L)
        try {
            if (!traktManager.isAuthenticated()) {
                stopPeriodicSync()
                break
            }
            // A null response skips this round and leaves the stored timestamps untouched.
            val activities = traktManager.getLastActivities() ?: continue

            // Compare Trakt's last-activity timestamps with the stored ones and sync only what changed
            val watchlistChanged = hasActivityChanged(
                lastWatchlistActivity,
                activities.watchlist?.updatedAt,
                activities.movies?.watchlistedAt,
                activities.shows?.watchlistedAt,
            )
            // History counts as changed if either movie or episode watch times moved.
            val historyChanged = hasActivityChanged(lastMovieHistoryActivity, activities.movies?.watchedAt) ||
                hasActivityChanged(lastEpisodeHistoryActivity, activities.episodes?.watchedAt)

            if (watchlistChanged || historyChanged) {
                AppLogger.log(
                    "D",
                    "TraktSyncManager",
                    "Changes detected (watchlist=$watchlistChanged, history=$historyChanged)",
                )
                performSync(watchlistChanged, historyChanged)
                // If performSync throws, this save is skipped, so the next check sees the same
                // change and syncs again.
                saveLastActivities(activities)
            }
        } catch (e: Exception) {
            AppLogger.error("TraktSyncManager", "Periodic sync check failed", e)
        }
    }
}
