/*
 * Forwards removing a TMDB id from history straight to traktManager.
 */
package com.app.alnezo.data.remote.trakt

internal suspend fun TraktSyncManager.pushHistoryRemove(tmdbId: Int, traktType: String) {
    traktManager.removeFromHistory(tmdbId, traktType)
}
