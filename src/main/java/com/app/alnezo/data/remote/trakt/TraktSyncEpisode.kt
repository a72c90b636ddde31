/*
 * Identifies one episode by season, episode number and ids for sync.
 */
package com.app.alnezo.data.remote.trakt

data class TraktSyncEpisode(val season: Int, val episode: Int, val ids: TraktIds)
