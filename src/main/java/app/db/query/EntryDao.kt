/*
 * Room's implementation of SettingsDao on the watchlist table. Rows flagged isDeleted stay in the
 * table but are left out of the list and of isInWatchlist.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.GameDownloadItem
import app.episode.progress.BoundLambda
import app.flow2.AppDatabase2
import app.sqlite.query.DownloadBinder
import flow.FlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EntryDao(val database: AppDatabase2) : SettingsDao {
    val cache = DownloadBinder(1)

    override suspend fun getWatchlist(profileId: String): List<GameDownloadItem> =
        AppHelpers.runInTransactionSuspending(database, true, false, QueryLambda(profileId, 9))

    override suspend fun getEntry(profileId: String, contentId: String): GameDownloadItem? =
        AppHelpers.runInTransactionSuspending(database, true, false, DatabaseQuery(profileId, contentId, 7))

    override suspend fun isInWatchlist(profileId: String, contentId: String): Boolean =
        AppHelpers.runInTransactionSuspending(database, true, false, DatabaseQuery(profileId, contentId, 8))

    override suspend fun saveEntry(entry: GameDownloadItem) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, BoundLambda(1, this, entry))
    }

    @Suppress("UNCHECKED_CAST")
    override fun watchlistFlow(profileId: String, type: String?): Flow<List<GameDownloadItem>> =
        FlowBuilder.create(database, arrayOf("watchlist"), QueryLambda(profileId, 9))
            .map { rows -> (rows as List<GameDownloadItem>).filter { type == null || it.contentType == type } }

    override suspend fun wipePlaybackProgressSuspending(profileId: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(profileId, 12))
    }
}
