/*
 * The part of the watchlist DAO that ProfileManager wipes a profile's rows through.
 */
package app.db.query

interface SessionLocalDataSource {
    suspend fun wipePlaybackProgressSuspending(profileId: String)
}
