/*
 * Stand-in for material3's ColorScheme under the obfuscated name z0.n0_2, the root of the colour
 * scheme chain (z0.ThemeScheme, app.material.ThemeScheme): q is onSurface and s_3 onSurfaceVariant,
 * as ARGB longs of the real scheme it holds. R8 merged EffectsKt's LaunchedEffect(key) into it as c.
 */
package z0

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

open class n0_2 protected constructor(@JvmField val real: ColorScheme) {
    @JvmField val q: Long = real.onSurface.value.toLong()
    @JvmField val s_3: Long = real.onSurfaceVariant.value.toLong()

    companion object {
        /** The scheme under every renamed name. */
        @JvmStatic fun of(scheme: Any?): n0_2 = app.material.ThemeScheme(scheme as ColorScheme)

        /** LaunchedEffect(key, block) */
        @JvmStatic fun c(composer: Composer, key: Any?, block: Function2<*, *, *>) = c1.n0_2.c(composer, key, block)
    }
}
