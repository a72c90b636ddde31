/*
 * The player's follow-up of a restored position (androidx.lifecycle.j0_2's restoreProgress runs it on
 * the main thread once the resume prompt is in the state): kind 2 holds the player, so the prompt's
 * choice (PlayerCommandHandler 6) is what starts playback, from the saved position or the start.
 */
package tasks

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

class MainTask(private val viewModel: PlayerViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.player?.playWhenReady = false
        return Unit
    }
}
