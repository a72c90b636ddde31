/*
 * Stand-in for material3's ColorScheme under the renamed name z0.ThemeScheme, one link of the
 * colour scheme chain rooted at z0.n0_2: textColor is onSurface.
 */
package z0

import androidx.compose.material3.ColorScheme

open class ThemeScheme protected constructor(real: ColorScheme) : n0_2(real) {
    @JvmField val textColor: Long = real.onSurface.value.toLong()
}
