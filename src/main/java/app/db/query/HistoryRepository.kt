/*
 * The watch_progress table's DAO: playback positions by profile and content key.
 */
package app.db.query

import app.db.entity.ChannelRef
import kotlinx.coroutines.flow.Flow

interface HistoryRepository {
    suspend fun getAll(profileId: String): List<ChannelRef>

    /** The profile's progress rows, again on each change of the table. */
    fun observeAll(profileId: String): Flow<List<ChannelRef>>

    suspend fun getProgress(profileId: String, contentKey: String): ChannelRef?

    suspend fun saveProgress(progress: ChannelRef)

    suspend fun deleteProgress(profileId: String, contentKey: String)

    suspend fun deleteHistoryForChannelSuspending(profileId: String)
}
