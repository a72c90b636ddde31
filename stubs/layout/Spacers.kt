/* Stand-in for foundation-layout's SpacerKt under the renamed name layout.Spacers: spacer is Spacer. */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = b0.b_2.d(composer, modifier)
}
