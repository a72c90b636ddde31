/*
 * Stand-in for ui's DialogProperties under the obfuscated name q3.x_2: made from the default mask
 * (bits 0 and 1: dismissing on back and on a click outside keep their defaults),
 * usePlatformDefaultWidth and decorFitsSystemWindows; real is the real properties.
 */
package q3

import androidx.compose.ui.window.DialogProperties

class x_2(@Suppress("UNUSED_PARAMETER") defaults: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    @JvmField
    val real = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows)
}
