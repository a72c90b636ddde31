/*
 * Stand-in for androidx.compose.ui.geometry.Rect under the obfuscated name w1.b_2: left, top,
 * right and bottom in a to d; real is the real rectangle.
 */
package w1

import androidx.compose.ui.geometry.Rect

class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(real: Rect) : this(real.left, real.top, real.right, real.bottom)

    val real: Rect get() = Rect(a, b, c, d)
}
