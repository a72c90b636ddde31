/*
 * FavouriteStore keeps favourites for each profile in AppDatabase2. addFavourite writes an entry
 * stamped with the current time, getFavourites and findFavourite read entries, and
 * observeFavourites returns a flow, and remove deletes one game's row. Every call goes through
 * AppHelpers.runQuery on the store's database.
 */
package app.db.query

import app.compat.AppHelpers
import app.core.FetchFunction
import app.db.entity.FavouriteGame
import app.db.sqlite.SqlDatabase
import app.flow2.AppDatabase2
import flow.FlowBuilder
import app.sqlite.query.DownloadBinder
import statements.AddFavouriteBlock
import streams.DownloadEntryFlow

class FavouriteStore(
    val database: AppDatabase2
) : AvatarLocalDataSource {

    /** The database, as the bundles read it. */
    val db: AppDatabase2 get() = database

    val cache = DownloadBinder(8)

    companion object {

        @JvmStatic
        suspend fun addFavourite(
            store: FavouriteStore,
            profileId: String,
            animeId: String,
            animeName: String
        ) {
            val now = System.currentTimeMillis()
            // The timestamp is taken when addFavourite is called and is passed ahead of the ids
            // and the name.
            AppHelpers.runQuery<Unit>(store.database, false, true, AddFavouriteBlock(now, profileId, animeId, animeName, 1))
        }

        /** Deletes the profile's row of the game on the platform outright. */
        @JvmStatic
        suspend fun remove(store: FavouriteStore, profileId: String, slug: String, platform: String) {
            AppHelpers.runQuery<Unit>(store.database, false, true) { db: SqlDatabase ->
                db.prepare("DELETE FROM favourite_games WHERE profileId = ? AND slug = ? AND platform = ?").use {
                    it.bindText(1, profileId)
                    it.bindText(2, slug)
                    it.bindText(3, platform)
                    it.step()
                }
            }
        }
    }

    suspend fun getFavourites(
        profileId: String
    ): List<FavouriteGame> = AppHelpers.runQuery(database, true, false, FetchFunction(profileId, 23))

    suspend fun findFavourite(
        profileId: String,
        animeId: String
    ): FavouriteGame? = AppHelpers.runQuery(database, true, false, DatabaseQuery(profileId, animeId, 0))

    fun observeFavourites(profileId: String): DownloadEntryFlow =
        FlowBuilder.create(database, arrayOf("favourite_games"), FetchFunction(profileId, 22))

    override suspend fun deleteFavouritesForProfileSuspending(profileId: String) {
        AppHelpers.runQuery<Unit>(database, false, true) { db: SqlDatabase ->
            db.prepare("DELETE FROM favourite_games WHERE profileId = ?").use { it.bindText(1, profileId); it.step() }
        }
    }

}
