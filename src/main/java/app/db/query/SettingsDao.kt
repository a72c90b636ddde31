/*
 * The watchlist table's DAO: a profile's watchlist, one entry, whether a title is on it, and saves.
 */
package app.db.query

import app.db.entity.GameDownloadItem

interface SettingsDao : SessionLocalDataSource {
    suspend fun getWatchlist(profileId: String): List<GameDownloadItem>

    suspend fun getEntry(profileId: String, contentId: String): GameDownloadItem?

    suspend fun isInWatchlist(profileId: String, contentId: String): Boolean

    suspend fun saveEntry(entry: GameDownloadItem)
}
