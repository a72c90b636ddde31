/*
 * Stand-in under the obfuscated name q0.c_2 for the state holder of an overlay (foundation's text
 * context menu provider): c is a Compose state whose value is the open q0.b_2, or null; b draws
 * the open overlay at the anchor that its function gives. The stand-in's overlay has no items of
 * its own, so b draws nothing.
 */
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class c_2 {
    @JvmField val c: MutableState<Any?> = mutableStateOf(null)

    @Suppress("UNUSED_PARAMETER")
    fun b(anchor: Function0<*>, composer: Composer, changed: Int) {
    }
}
