/*
 * Reads and inserts profiles, each through AppHelpers.runInTransactionSuspending, passing true,
 * false as the flags for the read and false, true for the insert.
 */
package app.db.query

import app.compat.AppHelpers
import app.db.entity.Profile
import app.detail2.MediaDispatcher
import app.episode.progress.BoundLambda
import app.flow2.AppDatabase2
import app.sqlite.query.DownloadBinder

class ProfileDao(val database: AppDatabase2) {
    val cache = DownloadBinder(11)

    suspend fun getProfiles(): List<Profile> =
        AppHelpers.runInTransactionSuspending(database, true, false, MediaDispatcher(20))

    suspend fun insertProfile(profile: Profile) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, BoundLambda(6, this, profile))
    }

    suspend fun getProfileSuspending(id: String): Profile? =
        AppHelpers.runInTransactionSuspending(database, true, false, QueryLambda(id, 5))

    suspend fun deleteProfileSuspending(id: String) {
        AppHelpers.runInTransactionSuspending<Unit>(database, false, true, QueryLambda(id, 4))
    }
}
