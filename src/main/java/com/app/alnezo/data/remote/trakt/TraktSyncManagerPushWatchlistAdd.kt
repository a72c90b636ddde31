/*
 * Forwards adding a TMDB id to the watchlist straight to traktManager.
 */
package com.app.alnezo.data.remote.trakt

internal suspend fun TraktSyncManager.pushWatchlistAdd(tmdbId: Int, traktType: String) {
    traktManager.addToWatchlist(tmdbId, traktType)
}
