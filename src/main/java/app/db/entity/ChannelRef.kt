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
) {
    /** The content key ("tv:<id>:<season>:<episode>", "anime:<slug>|<episode>", ...). */
    val key: String get() = contentKey

    /** How much of the content was watched, from 0 to 1; 0 while the duration is unknown. */
    val progress: Float get() = if (durationMs > 0) positionMs.toFloat() / durationMs else 0f

    /** The saved position, from which the player offers to resume. */
    val position: Long get() = positionMs

    /** Whether there is a position to resume from: past the start and, where the length is known, short of the end. */
    fun isValid(): Boolean = positionMs > 0 && (durationMs <= 0 || positionMs < durationMs)
}
