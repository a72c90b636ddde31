/*
 * Stand-in for foundation-layout's SizeKt under the renamed name app.ui.layout.SizeModifiers:
 * fillMaxSize / FILL_MAX / fillSize are the whole fillMaxSize element; the functions are
 * fillMaxSize, fillMaxWidth (also fillWidth), fillMaxHeight, height, width, size, heightIn(min),
 * and padding(start, top, end, bottom) with its default mask (merged into the same class).
 */
package app.ui.layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import q1.o_2
import q1.r_2

object SizeModifiers {
    @JvmField val fillMaxSize: FillModifier = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_MAX: FillModifier = fillMaxSize
    @JvmField val fillSize: FillModifier = fillMaxSize

    private fun m(modifier: Modifier): Modifier = r_2.real(modifier)

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): o_2 = o_2.of(m(modifier).fillMaxSize(fraction))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): o_2 = o_2.of(m(modifier).fillMaxWidth(fraction))
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): o_2 = fillMaxWidth(modifier, fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): o_2 = o_2.of(m(modifier).fillMaxHeight(fraction))
    @JvmStatic fun height(modifier: Modifier, height: Float): o_2 = o_2.of(m(modifier).height(Dp(height)))
    @JvmStatic fun width(modifier: Modifier, width: Float): o_2 = o_2.of(m(modifier).width(Dp(width)))
    @JvmStatic fun size(modifier: Modifier, size: Float): o_2 = o_2.of(m(modifier).size(Dp(size)))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float): o_2 = o_2.of(m(modifier).heightIn(min = Dp(min)))

    /** padding(start, top, end, bottom) with its default mask */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        b0.b_2.u(modifier, start, top, end, bottom, defaults)
}
