/* Stand-in for ui's PointerInputChange under the renamed name app.pointer.PointerChange: position is the real change's position. */
package app.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerChange(@JvmField val real: PointerInputChange) {
    val position: Offset get() = real.position
}
