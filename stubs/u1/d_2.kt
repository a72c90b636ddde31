/*
 * Stand-in for ui's CacheDrawScope under the obfuscated name u1.d_2: a is its draw parameters (d
 * the size packed, layoutDirection), b is onDrawBehind.
 */
package u1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

class d_2(@JvmField val real: CacheDrawScope) : Density by real {
    @JvmField val a = Params()

    inner class Params {
        fun d(): Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        val layoutDirection get() = real.layoutDirection
    }

    fun b(block: Any?): DrawResult {
        @Suppress("UNCHECKED_CAST")
        val draw = block as (Any?) -> Any?
        return real.onDrawBehind { draw(z1.d_2(this)) }
    }
}
