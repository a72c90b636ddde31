/*
 * Stand-in for foundation-layout's AspectRatioKt and SpacerKt, merged under the renamed name
 * layout.LayoutModifiers: aspectRatio, spacer (Spacer).
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): q1.o_2 = b0.b_2.f(modifier, ratio)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = b0.b_2.d(composer, modifier)
}
