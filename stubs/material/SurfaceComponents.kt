/*
 * Stand-in for material3's Surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, content) under the renamed name material.SurfaceComponents: surface hands on to
 * z0.d5_2.a (same arguments and default mask).
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object SurfaceComponents {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = z0.d5_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)
}
