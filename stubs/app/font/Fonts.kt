/*
 * Stand-ins for ui-text's font names under the renamed names app.font.*: FontResolver stands for
 * FontFamily.Resolver and FontResolverImpl for FontFamilyResolverImpl (internal), the resolver that
 * app.platform.CompositionLocals.fontResolver gives: both hold the composition's real resolver, and
 * resolve hands on to it with the style and synthesis as their packed ints;
 * FontWeight.normal is FontWeight.Normal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** FontFamily.Resolver (a sealed interface): the real resolver inside. */
open class FontResolver(@JvmField val real: FontFamily.Resolver) {
    override fun equals(other: Any?) = other is FontResolver && other.real == real

    override fun hashCode() = real.hashCode()
}

class FontResolverImpl(real: FontFamily.Resolver) : FontResolver(real) {
    /** The typeface of the font as a state (app.runtime.State), which changes when a font loads. */
    fun resolve(family: FontFamily?, weight: androidx.compose.ui.text.font.FontWeight, style: Int, synthesis: Int): app.runtime.State =
        c1.f1_2.of(real.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis)))
}

object FontWeight {
    @JvmField val normal = androidx.compose.ui.text.font.FontWeight.Normal
}
