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
import model.AdultDownloadItem
import app.episode.progress.BoundLambda
import app.sqlite.query.DownloadBinder
import streams.DownloadEntryFlow

class HistoryStore(
    val database: AppDatabase2
) : HistoryDao {

    val cache = DownloadBinder(9)

    override suspend fun addHistory(item: AdultDownloadItem) {
        // The block also gets this store, along with the item.
        AppHelpers.runQuery(database, false, true, BoundLambda(4, this, item))
    }

    override fun observeHistory(profileId: String): DownloadEntryFlow =
        FlowBuilder.create(database, arrayOf("history"), FetchFunction(profileId, 26))

}
