/*
 * The watchlist table's DAO: a profile's watchlist, one entry, whether a title is on it, and saves.
 */
package app.db.query

import app.db.entity.GameDownloadItem
import kotlinx.coroutines.flow.Flow

interface SettingsDao : SessionLocalDataSource {
    suspend fun getWatchlist(profileId: String): List<GameDownloadItem>

    suspend fun getEntry(profileId: String, contentId: String): GameDownloadItem?

    suspend fun isInWatchlist(profileId: String, contentId: String): Boolean

    suspend fun saveEntry(entry: GameDownloadItem)

    suspend fun upsertAll(entries: List<GameDownloadItem>) = entries.forEach { saveEntry(it) }

    /** The profile's watchlist, of one content type or of all when type is null, again on each change. */
    fun watchlistFlow(profileId: String, type: String? = null): Flow<List<GameDownloadItem>>
}
