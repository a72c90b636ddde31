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

    override suspend fun wipePlaybackProgressSuspending(profileId: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(profileId, 12))
    }
}
