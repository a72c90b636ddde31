/*
 * Stand-ins for foundation-layout under renamed names in app.foundation: FoundationLayout's
 * paddingAll, padding and paddingWithDefaults are Modifier.padding (app.ui.layout.PaddingModifiers), spacer
 * is Spacer; ColumnKt is the column measure policy (layout.ColumnKt).
 */
package app.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.layout.PaddingModifiers

typealias ColumnKt = layout.ColumnKt

object FoundationLayout {
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float) = PaddingModifiers.paddingAll(modifier, all)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingModifiers.padding(modifier, start, top, end, bottom)

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingModifiers.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = PaddingModifiers.Spacer(composer, modifier)
}
