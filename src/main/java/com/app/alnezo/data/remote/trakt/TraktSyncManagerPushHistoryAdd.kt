/*
 * Forwards a history add to traktManager; season and episode stay null unless given.
 */
package com.app.alnezo.data.remote.trakt

internal suspend fun TraktSyncManager.pushHistoryAdd(
    tmdbId: Int,
    traktType: String,
    season: Int? = null,
    episode: Int? = null,
) {
    traktManager.addToHistory(tmdbId, traktType, season, episode)
}
