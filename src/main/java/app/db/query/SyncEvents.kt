/*
 * recordSync writes a sync record with the profile, the status and the current time. The events
 * argument must be a ChannelDao, or the cast throws ClassCastException.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.ChannelEntity

interface SyncEvents {

    /** Removes every channel row of the profile. */
    suspend fun deleteEventsForProfileSuspending(profileId: String)

    /** The profile's favourite channels, with rows flagged deleted. */
    suspend fun getFavouriteOrDeletedChannels(profileId: String): List<ChannelEntity>

    /** The live channels of a provider, of one group when group is given, by name. */
    suspend fun getProviderChannels(provider: String, group: String?): List<ChannelEntity>

    /** The distinct groups of a provider's live channels, by name. */
    suspend fun getGroups(provider: String): List<String?>

    /** Removes a provider's channels that no profile keeps as a favourite. */
    suspend fun deleteNonFavouriteChannelsByProvider(provider: String)

    /** Adds the rows; a playlist's channels come in batches. */
    suspend fun insertChannels(channels: List<ChannelEntity>)

    /** Up to limit live channels whose name contains the query, ignoring case. */
    suspend fun search(query: String, limit: Int): List<ChannelEntity>

    companion object {

        // Only the generated implementation holds the database.
        @JvmStatic
        suspend fun recordSync(
            events: SyncEvents,
            profileId: String,
            status: String
        ): Int = AppHelpers.runQuery(
            (events as ChannelDao).database,
            false,
            true,
            FavouriteUpdateQuery(2, System.currentTimeMillis(), profileId, status)
        )
    }

}
