/*
 * Adds a favourite game for a profile, as a block run on the connection: the game's slug and
 * platform (FavouriteStore.addFavourite's animeId and animeName), stamped with the given time. A
 * removed favourite of the same game comes back.
 */
package statements

import app.db.sqlite.SqlDatabase

class AddFavouriteBlock(
    val time: Long,
    val profileId: String,
    val slug: String,
    val platform: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        (input as SqlDatabase).prepare(
            "INSERT OR REPLACE INTO favourite_games (profileId, slug, platform, addedAt, isDeleted, updatedAt) VALUES (?, ?, ?, ?, 0, ?)",
        ).use {
            it.bindText(1, profileId)
            it.bindText(2, slug)
            it.bindText(3, platform)
            it.bindLong(4, time)
            it.bindLong(5, time)
            it.step()
        }
        return Unit
    }
}
