/*
 * The history table's DAO, as HistoryStore implements it: one write and one observed read.
 */
package app.db.query

import app.db.entity.AdultDownloadItem
import streams.DownloadEntryFlow

interface HistoryDao {
    suspend fun addHistory(item: AdultDownloadItem)

    fun observeHistory(profileId: String): DownloadEntryFlow
}
