/*
 * recordSync writes a sync record with the profile, the status and the current time. The events
 * argument must be a ChannelDao, or the cast throws ClassCastException.
 */
package app.db.query

import app.compat.AppHelpers

interface SyncEvents {

    /** Removes every channel row of the profile. */
    suspend fun deleteEventsForProfileSuspending(profileId: String)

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
