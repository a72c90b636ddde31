/*
 * Stand-in for androidx.compose.ui.unit.IntRect under the obfuscated name m3.k: a, b, c_ and d
 * are left, top, right and bottom; c() is its width.
 */
package m3

import androidx.compose.ui.unit.IntRect

class k(@JvmField val a: Int, @JvmField val b: Int, @JvmField val right: Int, @JvmField val d: Int) {
    constructor(rect: IntRect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun c(): Int = right - a
}
