/*
 * Stand-in for foundation-layout's SpacerKt and PaddingKt, merged under the renamed name
 * layout.Layouts: Spacer, padding(start, top, end, bottom) with its default mask.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Layouts {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = b0.b_2.d(composer, modifier)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): q1.o_2 =
        b0.b_2.u(modifier, start, top, end, bottom, defaults)
}
