/*
 * Keeps the player's subtitle style in the settings (the edit block of j0_2's savePlayerPrefs,
 * kind 0): each value given (size in sp, text colour, background colour) is written under the key
 * PlayerViewModel reads it back from; a null value leaves its key as it was.
 */
package player

import androidx.datastore.preferences.core.MutablePreferences
import app.player.PlayerViewModel

class PlayerPrefsBlock(
    val sizeSp: Float?,
    val color: Int?,
    val backgroundColor: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        sizeSp?.let { preferences[PlayerViewModel.SUBTITLE_SIZE] = it }
        color?.let { preferences[PlayerViewModel.SUBTITLE_COLOR] = it }
        backgroundColor?.let { preferences[PlayerViewModel.SUBTITLE_BG_COLOR] = it }
    }
}
