/*
 * Stand-in for Compose's SemanticsPropertyReceiver under the obfuscated name x2.c0_2: a is set (a
 * renamed value such as x2.i_2, x2.k or x2.a_2 goes in as the real one); of wraps a real receiver.
 */
package x2

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface c0_2 : SemanticsPropertyReceiver {
    fun a(key: b0_2, value: Any?) = set(key.key, when (value) {
        is i_2 -> value.real
        is k -> value.real
        // GetScrollViewportLength's action gives the length, which the real action adds to its list.
        is a_2 -> if (key.key == SemanticsActions.GetScrollViewportLength) {
            AccessibilityAction<(MutableList<Float>) -> Boolean>(value.label) { list ->
                (value.action?.invoke(list) as Float?)?.let { list.add(it); true } ?: false
            }
        } else {
            @Suppress("UNCHECKED_CAST") AccessibilityAction(value.label, value.action as Function<Boolean>?)
        }
        else -> value
    })

    companion object {
        @JvmStatic
        fun of(real: SemanticsPropertyReceiver): c0_2 = real as? c0_2 ?: object : c0_2, SemanticsPropertyReceiver by real {}
    }
}
