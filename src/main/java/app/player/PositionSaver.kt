/*
 * Both functions save a PlaybackPosition keyed by currentUrl and differ only in where the profile
 * id comes from.
 */
package app.player

import app.db.model.PlaybackPosition

/** Saves the playback position for the active profile. */
internal suspend fun PlayerViewModel.savePosition(position: Long, duration: Long) {
    // The active profile is read at save time, so after a profile switch the position goes to the
    // newly active profile.
    val profileId = userPreferences.activeProfileId()
    historyRepository.saveOrUpdatePosition(PlaybackPosition(position, duration, profileId, currentUrl))
}

/** Saves the playback position for the given profile. */
internal suspend fun PlayerViewModel.savePositionForProfile(profileId: String, position: Long, duration: Long) {
    historyRepository.saveOrUpdatePosition(PlaybackPosition(position, duration, profileId, currentUrl))
}
