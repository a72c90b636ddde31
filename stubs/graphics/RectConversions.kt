/*
 * Stand-in for Compose's IntRect.toAndroidRect under the renamed name graphics.RectConversions.toRect.
 */
package graphics

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import geometry.IntBounds

object RectConversions {
    @JvmStatic fun toRect(bounds: IntBounds): Rect = bounds.toAndroidRect()
}
