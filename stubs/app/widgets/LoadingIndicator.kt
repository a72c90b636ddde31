/*
 * Stand-in for material3's indeterminate CircularProgressIndicator under the renamed name
 * app.widgets.LoadingIndicator: spinner hands on to z0.h4.a (same arguments and default mask).
 */
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LoadingIndicator {
    @JvmStatic
    fun spinner(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = z0.h4.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
