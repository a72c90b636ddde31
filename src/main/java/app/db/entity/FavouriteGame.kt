/*
 * A row of the favourite_games table: a retro game (slug on a platform) that a profile marked
 * favourite. Removing it flags isDeleted.
 */
package app.db.entity

import androidx.room.Entity

@Entity(tableName = "favourite_games", primaryKeys = ["profileId", "slug", "platform"])
data class FavouriteGame(
    val profileId: String,
    val slug: String,
    val platform: String,
    val name: String? = null,
    val posterUrl: String? = null,
    val year: String? = null,
    val addedAt: Long = System.currentTimeMillis(),
    val isDeleted: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
