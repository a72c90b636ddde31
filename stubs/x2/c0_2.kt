/*
 * Stand-in for Compose's SemanticsPropertyReceiver under the obfuscated name x2.c0_2: a is set (a
 * renamed value such as x2.i_2 goes in as the real one).
 */
package x2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface c0_2 : SemanticsPropertyReceiver {
    fun a(key: b0_2, value: Any?) = set(key.key, if (value is i_2) value.real else value)
}
