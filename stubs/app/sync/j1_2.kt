/*
 * Stand-in for foundation's Orientation under the obfuscated name app.sync.j1_2; real is the
 * library's value.
 */
package app.sync

import androidx.compose.foundation.gestures.Orientation

enum class j1_2(@JvmField val real: Orientation) {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal),
}
