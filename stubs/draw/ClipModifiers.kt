/* Stand-in for ui's ClipKt under the renamed name draw.ClipModifiers: clip(modifier, shape). */
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): q1.o_2 = q1.o_2.of(q1.r_2.real(modifier).clip(shape))
}
