/*
 * Stand-in for foundation-layout's PaddingKt and SpacerKt, merged under the renamed name
 * layout.LayoutHelpers: padded is padding(horizontal, vertical), spacer is Spacer.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic fun padded(modifier: Modifier, horizontal: Float, vertical: Int): q1.o_2 = b0.b_2.r(modifier, horizontal, vertical.toFloat())
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = b0.b_2.d(composer, modifier)
}
