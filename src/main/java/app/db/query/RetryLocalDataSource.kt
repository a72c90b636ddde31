/*
 * The part of the downloads DAO that ProfileManager wipes a profile's rows through.
 */
package app.db.query

interface RetryLocalDataSource {
    suspend fun clearFailedItemsForProfileSuspending(profileId: String)
}
