/*
 * The seek bar thumb's key handler: left and right move the chosen position by 10 s (from the
 * played position, or from the one being chosen), which SeekDragEffect seeks to once it settles;
 * centre and enter seek to it at once. A disabled bar or an unknown duration takes no keys.
 */
package app.player

import android.view.KeyEvent

class ProgressKeyHandler(
    val enabled: Boolean,
    val onInteraction: () -> Unit,
    val playedFraction: Float,
    val duration: Long,
    val onSeek: Function1<*, *>,
    val dragging: c1.f1_2<Any?>,
    val dragFraction: c1.l1_2,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        val key = (event as i2.b_2).a
        if (!enabled || duration <= 0L || key.action != KeyEvent.ACTION_DOWN) return false
        val from = if (dragging.value == true) dragFraction.g() else playedFraction
        val step = 10_000f / duration
        when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> dragFraction.h((from - step).coerceIn(0f, 1f))
            KeyEvent.KEYCODE_DPAD_RIGHT -> dragFraction.h((from + step).coerceIn(0f, 1f))
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (dragging.value != true) return false
                (onSeek as (Any?) -> Any?)((dragFraction.g() * duration).toLong())
                dragging.value = false
                onInteraction()
                return true
            }
            else -> return false
        }
        dragging.value = true
        onInteraction()
        return true
    }
}
