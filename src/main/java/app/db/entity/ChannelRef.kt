/*
 * A row of the watch_progress table: the playback position of one item (contentKey) for a profile.
 */
package app.db.entity

import androidx.room.Entity

@Entity(tableName = "watch_progress", primaryKeys = ["profileId", "contentKey"])
data class ChannelRef(
    val profileId: String,
    val contentKey: String,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long = System.currentTimeMillis(),
)
