/*
 * Stand-in under the obfuscated name q0.c_2 for the state holder of an overlay: c is a Compose
 * state whose value is the open q0.b_2, or null.
 */
package q0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class c_2 {
    @JvmField val c: MutableState<Any?> = mutableStateOf(null)
}
