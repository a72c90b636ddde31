/*
 * Stand-in for material3's ColorScheme under the renamed name app.material.ThemeScheme, the most
 * derived link of the colour scheme chain rooted at z0.n0_2: primary, and cachedItemColors, the
 * list-item colours built from it (defaultListItemColorsCached).
 */
package app.material

import androidx.compose.material3.ColorScheme

open class ThemeScheme(real: ColorScheme) : z0.ThemeScheme(real) {
    @JvmField val primary: Long = real.primary.value.toLong()
    @JvmField var cachedItemColors: Emitter? = null
}
