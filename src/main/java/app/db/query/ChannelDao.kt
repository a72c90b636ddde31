/*
 * Exposes suspending channel-table operations, each of which hands a query object to
 * AppHelpers.runInTransactionSuspending on the database; reads pass true, false as the two flags
 * and writes pass false, true.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.ChannelEntity
import app.episode.progress.BoundLambda
import app.flow2.AppDatabase2
import app.sqlite.query.DownloadBinder

class ChannelDao(val database: AppDatabase2) : SyncEvents {
    val cache = DownloadBinder(10)

    suspend fun markProviderChannelsDeleted(profileId: String, key: String, updatedAt: Long): Int =
        AppHelpers.runInTransactionSuspending(database, false, true, FavouriteUpdateQuery(3, updatedAt, profileId, key))

    suspend fun deleteNonFavouriteChannelsByProvider(provider: String) {
        // Runs QueryLambda kind 2, which deletes every non-favourite row of this provider across
        // all profiles.
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(provider, 2))
    }

    suspend fun getChannels(profileId: String, key: String): ChannelEntity? =
        AppHelpers.runInTransactionSuspending(database, true, false, DatabaseQuery(profileId, key, 4))

    suspend fun insertChannels(channels: List<ChannelEntity>) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, BoundLambda(5, this, channels))
    }

    /**
     * Kind 3 returns the profile's rows that are favourite or flagged isDeleted, with deleted rows
     * included.
     */
    override suspend fun getFavouriteOrDeletedChannels(profileId: String): List<ChannelEntity> =
        AppHelpers.runInTransactionSuspending(database, true, false, QueryLambda(profileId, 3))

    override suspend fun deleteEventsForProfileSuspending(profileId: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(profileId, 0))
    }
}
