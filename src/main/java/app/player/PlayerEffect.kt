/*
 * The player screen's effects (run by LaunchedEffect on their key), chosen by kind:
 * 0 on the media type: music asks once for the microphone permission that the visualizer needs;
 * 1 on the error message (playback failed): the error shows as a toast and the player closes;
 * 2 on the status message: it shows as a toast and is then cleared;
 * 3 on the controls' visibility: focus goes to the play button while the controls show, else to
 * the player's root (which takes the keys that bring them back).
 */
package app.player

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PlayerEffect(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val context = second as Context
                if (first == "music" &&
                    android.support.v4.media.session.b_2.u(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                ) {
                    (third as e.o_2).a(Manifest.permission.RECORD_AUDIO)
                }
            }
            1 -> {
                val state = (first as c1.f1_2<Any?>).value as PlayerUiState
                val message = state.errorMessage ?: return
                Toast.makeText(second as Context, message, Toast.LENGTH_LONG).show()
                (third as () -> Unit)()
            }
            2 -> {
                val message = ((first as c1.f1_2<Any?>).value as PlayerUiState).transientMessage ?: return
                Toast.makeText(second as Context, message, Toast.LENGTH_SHORT).show()
                delay(3000)
                (third as PlayerViewModel).uiState.update { it.copy(transientMessage = null) }
            }
            else -> {
                val controls = first as v1.x_2
                val root = second as v1.x_2
                // The requesters' nodes are placed in the frame after the one that shows them.
                delay(100)
                val target = if (((third as c1.f1_2<Any?>).value as PlayerUiState).showControls) controls else root
                runCatching { target.real.requestFocus() }
            }
        }
    }
}
