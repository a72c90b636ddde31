/*
 * Stand-in for ui's ViewConfiguration under the obfuscated name q2.v2_2: b is
 * longPressTimeoutMillis of the real configuration it holds.
 */
package q2

import androidx.compose.ui.platform.ViewConfiguration

class v2_2(@JvmField val real: ViewConfiguration) {
    fun b(): Long = real.longPressTimeoutMillis
}
