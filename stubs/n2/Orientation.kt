/*
 * Stand-in for Compose's Placeable under the renamed name n2.Orientation: width and height of the
 * placeable it wraps.
 */
package n2

import androidx.compose.ui.layout.Placeable

class Orientation(@JvmField val real: Placeable) {
    @JvmField val width: Int = real.width
    @JvmField val height: Int = real.height
}
