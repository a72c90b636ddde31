/*
 * Forwards removing a TMDB id from the watchlist straight to traktManager.
 */
package com.app.alnezo.data.remote.trakt

internal suspend fun TraktSyncManager.pushWatchlistRemove(tmdbId: Int, traktType: String) {
    traktManager.removeFromWatchlist(tmdbId, traktType)
}
