/*
 * Stand-in for material3's indeterminate CircularProgressIndicator under the renamed name
 * z0.ButtonKt: Button hands on to z0.h4.a (same arguments and default mask).
 */
package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonKt {
    @JvmStatic
    fun Button(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = h4.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
