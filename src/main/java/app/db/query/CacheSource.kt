/*
 * The history table's DAO under the name that AppDatabase, NewEpisodesChecker and ProfileManager
 * use: a profile's history rows, and their removal when the profile goes.
 */
package app.db.query

import app.db.entity.AdultDownloadItem

interface CacheSource : HistoryDao {
    suspend fun getAll(profileId: String): List<AdultDownloadItem>

    suspend fun wipeHeroCacheEntriesSuspending(profileId: String)
}
