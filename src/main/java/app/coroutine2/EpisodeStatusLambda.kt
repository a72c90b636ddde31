/*
 * Applies one profile operation through owner.settings: variant 0 deletes the profile, 1 moves it
 * down, and any other value moves it up.
 */
package app.coroutine2

import app.profile.Profile

/**
 * Runs one profile action on [episode]; [variant] selects which.
 */
internal class EpisodeStatusLambda(val variant: Int,
	 private val owner: ProfileViewModel2,
	 private val episode: Profile
) {
	suspend fun run() {
		 when (variant) {
		 0 -> { owner.settings.deleteProfile(episode) }
		 1 -> { owner.settings.moveProfileDown(episode) }
		 else -> { owner.settings.moveProfileUp(episode) }
	 }
 }
}
