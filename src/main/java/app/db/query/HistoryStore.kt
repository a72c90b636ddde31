/*
 * HistoryStore implements HistoryDao on AppDatabase2. addHistory writes an item through
 * AppHelpers.runQuery, and observeHistory returns a flow for one profile that is bound to the
 * "history" table.
 */
package app.db.query

import app.compat.AppHelpers
import app.core.FetchFunction
import app.flow2.AppDatabase2
import flow.FlowBuilder
import app.db.entity.AdultDownloadItem
import app.db.sqlite.SqlDatabase
import app.episode.progress.BoundLambda
import app.sqlite.query.DownloadBinder
import streams.DownloadEntryFlow

class HistoryStore(
    val database: AppDatabase2
) : CacheSource {

    val cache = DownloadBinder(9)

    override suspend fun addHistory(item: AdultDownloadItem) {
        // The block also gets this store, along with the item.
        AppHelpers.runQuery<Unit>(database, false, true, BoundLambda(4, this, item))
    }

    override fun observeHistory(profileId: String): DownloadEntryFlow =
        FlowBuilder.create(database, arrayOf("history"), FetchFunction(profileId, 26))

    override suspend fun getAll(profileId: String): List<AdultDownloadItem> =
        AppHelpers.runQuery(database, true, false, FetchFunction(profileId, 26))

    suspend fun upsertHistory(items: List<AdultDownloadItem>) = items.forEach { addHistory(it) }

    /** The profile's live history row of the movie with this TMDB id. */
    suspend fun movie(profileId: String, tmdbId: String): AdultDownloadItem? =
        getAll(profileId).firstOrNull { it.contentType == "movie" && it.externalId == tmdbId }

    override suspend fun wipeHeroCacheEntriesSuspending(profileId: String) {
        AppHelpers.runQuery<Unit>(database, false, true) { db: SqlDatabase ->
            db.prepare("DELETE FROM history WHERE profileId = ?").use { it.bindText(1, profileId); it.step() }
        }
    }

}
