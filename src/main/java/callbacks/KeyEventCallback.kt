/*
 * The player root's key handler (kind 11), for remotes and keyboards: play/pause keys toggle
 * playback, left and right seek by the seek step while the controls are hidden, and any other
 * key press shows the controls (centre and enter are taken for that, the rest go on to focus).
 */
package callbacks

import android.view.KeyEvent
import app.player.PlayerCommandHandler
import app.player.PlayerUiState
import app.player.PlayerViewModel

class KeyEventCallback(val kind: Int, val model: PlayerViewModel, val uiState: c1.f1_2<Any?>) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as i2.b_2).a
        if (key.action != KeyEvent.ACTION_DOWN) return false
        val state = uiState.value as PlayerUiState
        return when (key.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_SPACE -> {
                model.togglePlayPause()
                model.onUserInteraction()
                true
            }
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (state.showControls) {
                    model.onUserInteraction()
                    false
                } else {
                    val step = if (key.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -state.seekIncrementMs else state.seekIncrementMs
                    PlayerCommandHandler(model, 4).invoke((state.currentPosition + step).coerceAtLeast(0L))
                    true
                }
            }
            KeyEvent.KEYCODE_BACK -> false
            else -> {
                val hidden = !state.showControls
                model.onUserInteraction()
                hidden && (key.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || key.keyCode == KeyEvent.KEYCODE_ENTER)
            }
        }
    }
}
