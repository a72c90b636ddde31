/*
 * The part of the favourite_games DAO that ProfileManager wipes a profile's rows through.
 */
package app.db.query

interface AvatarLocalDataSource {
    suspend fun deleteFavouritesForProfileSuspending(profileId: String)
}
