/*
 * Stand-in for ui's WindowInfoImpl under the obfuscated name q2.c2_2: b is the window-focused state,
 * read through the real window info (snapshot state there, so a reader is observed).
 */
package q2

import androidx.compose.runtime.State
import androidx.compose.ui.platform.WindowInfo

class c2_2(real: WindowInfo) : x2_2(real) {
    @JvmField val b: State<Boolean> = object : State<Boolean> {
        override val value: Boolean get() = real.isWindowFocused
    }
}
