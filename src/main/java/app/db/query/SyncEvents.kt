/*
 * recordSync writes a sync record with the profile, the status and the current time. The events
 * argument must be a SyncEventsImpl, or the cast throws ClassCastException.
 */
package app.db.query

import app.compat.AppHelpers

interface SyncEvents {

    companion object {

        // Only the generated implementation holds the database.
        @JvmStatic
        suspend fun recordSync(
            events: SyncEvents,
            profileId: String,
            status: String
        ) = AppHelpers.runQuery(
            (events as SyncEventsImpl).database,
            false,
            true,
            SyncEventBlock(2, System.currentTimeMillis(), profileId, status)
        )
    }

}
