/*
 * DownloadStore gives suspend methods to save downloads, change their status and progress, queue a
 * new one, and read one back by id. observeDownloads returns a flow bound to the "downloads"
 * table. Every method passes a query block and the store's database to AppHelpers.runQuery. Writes
 * pass false then true, and the single read passes true then false.
 */
package app.db.query

import app.compat.AppHelpers
import app.flow2.AppDatabase2
import flow.FlowBuilder
import app.detail2.MediaDispatcher
import app.db.entity.DownloadEntity
import app.db.sqlite.SqlDatabase
import app.sqlite.query.DownloadBinder
import query.DownloadUpdateAdapter
import app.sqlite.query.AnimeIdSource
import query.UpdateDownloadBlock
import streams.DownloadEntryFlow

class DownloadStore(
    val database: AppDatabase2
) : RetryLocalDataSource {

    val cache = DownloadBinder(7)

    val updateAdapter = DownloadUpdateAdapter(1)

    fun observeDownloads(): DownloadEntryFlow =
        FlowBuilder.create(database, arrayOf("downloads"), MediaDispatcher(19))

    suspend fun saveDownload(download: DownloadEntity) {
        // The block gets this store as well as the entity, so it can reach the store's members
        // while it runs.
        AppHelpers.runQuery<Unit>(database, false, true, InsertDownloadQuery(this, download, 1))
    }

    /** Inserts a new download row and gives its id, or -1 when no row was written. */
    suspend fun insertDownload(download: DownloadEntity): Long =
        AppHelpers.runQuery(database, false, true, InsertDownloadQuery(this, download, 0))

    /** Marks a download failed with the reason. */
    suspend fun updateDownload(id: Long, failureReason: String) {
        AppHelpers.runQuery<Unit>(database, false, true) { db: SqlDatabase ->
            db.prepare("UPDATE downloads SET status = 'failed', failureReason = ? WHERE id = ?").use {
                it.bindText(1, failureReason)
                it.bindLong(2, id)
                it.step()
            }
        }
    }

    suspend fun updateStatus(id: Long, status: String) {
        AppHelpers.runQuery<Unit>(database, false, true, UpdateDownloadBlock(status, id))
    }

    suspend fun updateProgress(
        id: Long,
        progress: Int,
        downloadedBytes: Long
    ) {
        // The block takes its arguments in a different order from this method: bytes, then id,
        // then progress.
        AppHelpers.runQuery<Unit>(database, false, true, DownloadProgressQuery(downloadedBytes, id, progress))
    }

    suspend fun getDownload(id: Long): DownloadEntity? =
        AppHelpers.runQuery(database, true, false, AnimeIdSource(id, 6))

    companion object {

        @JvmStatic
        suspend fun enqueueDownload(
            store: DownloadStore,
            id: Long,
            localPath: String?,
            totalBytes: Long
        ) {
            val now = System.currentTimeMillis()
            // The clock is read once, before the query runs, and passed along with the path, size
            // and id.
            AppHelpers.runQuery<Unit>(store.database, false, true, CompleteDownloadQuery(localPath, now, totalBytes, id))
        }
    }

    /** Removes the failed download rows of the profile. */
    override suspend fun clearFailedItemsForProfileSuspending(profileId: String) {
        AppHelpers.runQuery<Unit>(database, false, true) { db: SqlDatabase ->
            db.prepare("DELETE FROM downloads WHERE profileId = ? AND status = ?").use { it.bindText(1, profileId); it.bindText(2, "failed"); it.step() }
        }
    }

}
