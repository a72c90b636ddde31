/*
 * Room's implementation of HistoryRepository on the watch_progress table. Reads pass true, false
 * to AppHelpers.runInTransactionSuspending and writes false, true, as the other DAOs do.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.ChannelRef
import app.episode.progress.BoundLambda
import app.flow2.AppDatabase2
import app.sqlite.query.DownloadBinder
import flow.FlowBuilder
import kotlinx.coroutines.flow.Flow

class RecordDao(val database: AppDatabase2) : HistoryRepository {
    val cache = DownloadBinder(0)

    /** The database, as the bundles read it. */
    val db: AppDatabase2 get() = database

    override suspend fun getAll(profileId: String): List<ChannelRef> =
        AppHelpers.runInTransactionSuspending(database, true, false, QueryLambda(profileId, 6))

    @Suppress("UNCHECKED_CAST")
    override fun observeAll(profileId: String): Flow<List<ChannelRef>> =
        FlowBuilder.create(database, arrayOf("watch_progress"), QueryLambda(profileId, 6)) as Flow<List<ChannelRef>>

    override suspend fun getProgress(profileId: String, contentKey: String): ChannelRef? =
        AppHelpers.runInTransactionSuspending(database, true, false, DatabaseQuery(profileId, contentKey, 5))

    override suspend fun saveProgress(progress: ChannelRef) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, BoundLambda(0, this, progress))
    }

    override suspend fun deleteProgress(profileId: String, contentKey: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, DatabaseQuery(profileId, contentKey, 6))
    }

    override suspend fun deleteHistoryForChannelSuspending(profileId: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(profileId, 8))
    }
}
