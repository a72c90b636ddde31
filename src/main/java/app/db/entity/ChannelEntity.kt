/*
 * A row of the iptv_channels table: one channel of a provider's list for a profile. Favourites and
 * removed channels stay as rows, flagged isFavourite and isDeleted.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.Ignore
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
) {
    /** A new favourite row as the favourite inserts give it: the channel's fields, then its id (0 lets Room pick one). */
    @Ignore
    constructor(profileId: String, name: String, url: String, logo: String?, groupName: String?, provider: String, tvgId: String?, id: Long) :
        this(id, profileId, name, url, logo, groupName, provider, tvgId, isFavourite = true)
}
