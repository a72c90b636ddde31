/*
 * The stored profiles as a flow: the profiles table in display order, again on each change, so
 * the profile picker follows creations, deletions and moves.
 */
package app.profile

import app.db.entity.Profile
import app.db.query.ProfileDao
import app.detail2.MediaDispatcher
import flow.FlowBuilder
import kotlinx.coroutines.flow.Flow

class ProfileRepository(private val profileDao: ProfileDao) {
    @Suppress("UNCHECKED_CAST")
    val profileListFlow: Flow<List<Profile>> =
        FlowBuilder.create(profileDao.database, arrayOf("profiles"), MediaDispatcher(20)) as Flow<List<Profile>>
}
