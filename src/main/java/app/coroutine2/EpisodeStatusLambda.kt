/*
 * Applies one profile operation through owner.profileManager: variant 0 deletes the profile, 1 moves it
 * down, and any other value moves it up.
 */
package app.coroutine2

import app.db.entity.Profile

/**
 * Runs one profile action on [episode]; [variant] selects which.
 */
internal class EpisodeStatusLambda(val variant: Int,
	 private val owner: ProfileViewModel2,
	 private val episode: Profile
) {
	suspend fun run() {
		 when (variant) {
		 0 -> { owner.profileManager.deleteProfile(episode) }
		 1 -> { owner.profileManager.moveProfileDown(episode) }
		 else -> { owner.profileManager.moveProfileUp(episode) }
	 }
 }
}
