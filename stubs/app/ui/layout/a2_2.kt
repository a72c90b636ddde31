/*
 * Stand-in for foundation-layout's SizeKt under the obfuscated name app.ui.layout.a2_2: c (field)
 * is the whole fillMaxSize element; f fillMaxWidth, c fillMaxHeight, h height, r width, n size,
 * m sizeIn and j widthIn (the last two with their default masks).
 */
package app.ui.layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import q1.o_2
import q1.r_2

object a2_2 {
    @JvmField val c: b0.c0_2 = b0.c0_2(Modifier.fillMaxSize())

    private fun m(modifier: Modifier): Modifier = r_2.real(modifier)

    @JvmStatic fun f(modifier: Modifier, fraction: Float): o_2 = o_2.of(m(modifier).fillMaxWidth(fraction))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): o_2 = o_2.of(m(modifier).fillMaxHeight(fraction))
    @JvmStatic fun h(modifier: Modifier, height: Float): o_2 = o_2.of(m(modifier).height(Dp(height)))
    @JvmStatic fun r(modifier: Modifier, width: Float): o_2 = o_2.of(m(modifier).width(Dp(width)))
    @JvmStatic fun n(modifier: Modifier, size: Float): o_2 = o_2.of(m(modifier).size(Dp(size)))

    /** sizeIn with its default mask */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): o_2 {
        fun v(value: Float, bit: Int) = if (defaults and (1 shl bit) != 0) Dp.Unspecified else Dp(value)
        return o_2.of(m(modifier).sizeIn(v(minWidth, 0), v(minHeight, 1), v(maxWidth, 2), v(maxHeight, 3)))
    }

    /** widthIn with its default mask */
    @JvmStatic
    fun j(modifier: Modifier, min: Float, max: Float, defaults: Int): o_2 {
        fun v(value: Float, bit: Int) = if (defaults and (1 shl bit) != 0) Dp.Unspecified else Dp(value)
        return o_2.of(m(modifier).widthIn(v(min, 0), v(max, 1)))
    }
}
