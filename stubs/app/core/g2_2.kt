/*
 * Stand-in for material3's text-field internals that R8 merged under the obfuscated name
 * app.core.g2_2: b is ProvideContentColorTextStyle, as app.core.o_2.b.
 */
package app.core

import androidx.compose.runtime.Composer

object g2_2 {
    @JvmStatic
    fun b(color: Long, style: a3.r0_2, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        o_2.b(color, style, content, composer, changed)
}
