/*
 * Stand-ins for Compose ui's key input under renamed names: KeyEventWrapper is
 * androidx.compose.ui.input.key.KeyEvent (boxed over the platform event), KeyCodeUtils holds
 * KeyEvent_androidKt's readers (eventType = type, normalize = Key(nativeKeyCode).keyCode) and
 * KeyCodeMatchers is foundation's MappedKeys (the Key constants a text field matches, compared as
 * Key equality does).
 */
package keyinput

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

class KeyEventWrapper(@JvmField val event: android.view.KeyEvent)

object KeyCodeUtils {
    /** KeyEvent.type: KeyEventType.KeyDown (2), KeyUp (1) or Unknown (0), as its value. */
    @JvmStatic
    fun eventType(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic
    fun normalize(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}

object KeyCodeMatchers {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)

    val LEFT = Key.DirectionLeft.keyCode
    val RIGHT = Key.DirectionRight.keyCode
    val UP = Key.DirectionUp.keyCode
    val DOWN = Key.DirectionDown.keyCode
    val CENTER = Key.DirectionCenter.keyCode
    val PAGE_UP = Key.PageUp.keyCode
    val PAGE_DOWN = Key.PageDown.keyCode
    val HOME = Key.MoveHome.keyCode
    val END = Key.MoveEnd.keyCode
    val INSERT = Key.Insert.keyCode
    val ENTER = Key.Enter.keyCode
    val NUMPAD_ENTER = Key.NumPadEnter.keyCode
    val BACKSPACE = Key.Backspace.keyCode
    val FORWARD_DELETE = Key.Delete.keyCode
    /** Ctrl+H deletes one character. */
    val BACKSPACE_CHAR = Key.H.keyCode
    /** Ctrl+Backslash drops the selection. */
    val DESELECT_KEY = Key.Backslash.keyCode
    val PASTE_KEY = Key.Paste.keyCode
    val CUT_KEY = Key.Cut.keyCode
    val COPY_KEY = Key.Copy.keyCode
    val TAB = Key.Tab.keyCode
    val KEY_A = Key.A.keyCode
    val KEY_C = Key.C.keyCode
    val KEY_V = Key.V.keyCode
    val KEY_X = Key.X.keyCode
    val KEY_Y = Key.Y.keyCode
    val KEY_Z = Key.Z.keyCode
}
