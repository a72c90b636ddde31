/*
 * Both functions save a PlaybackPosition keyed by currentUrl and differ only in where the profile
 * id comes from.
 */
package app.player

import app.db.entity.ChannelRef

/** Saves the playback position for the active profile. */
internal suspend fun PlayerViewModel.savePosition(position: Long, duration: Long) {
    // The active profile is read at save time, so after a profile switch the position goes to the
    // newly active profile.
    val profileId = profileManager.getActiveProfileId()
    progressDao.saveProgress(ChannelRef(profileId, currentUrl, position, duration))
}

/** Saves the playback position for the given profile. */
internal suspend fun PlayerViewModel.savePositionForProfile(profileId: String, position: Long, duration: Long) {
    progressDao.saveProgress(ChannelRef(profileId, currentUrl, position, duration))
}
