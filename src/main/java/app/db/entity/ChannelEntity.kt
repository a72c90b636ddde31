/*
 * A row of the iptv_channels table: one channel of a provider's list for a profile. Favourites and
 * removed channels stay as rows, flagged isFavourite and isDeleted.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "iptv_channels")
data class ChannelEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val profileId: String,
    val name: String,
    val url: String,
    val logo: String? = null,
    val groupName: String? = null,
    val provider: String,
    val tvgId: String? = null,
    val isFavourite: Boolean = false,
    val isDeleted: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
