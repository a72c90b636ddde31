/*
 * Stand-in for ui's CompositionLocals (LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection)
 * under the renamed name app.platform.CompositionLocals: fontResolver gives the composition's font
 * resolver inside an app.font.FontResolverImpl.
 */
package app.platform

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import app.font.FontResolverImpl

object CompositionLocals {
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    @JvmField val fontResolver = compositionLocalWithComputedDefaultOf {
        LocalFontFamilyResolver.currentValue.let { it as? FontResolverImpl ?: FontResolverImpl(it) }
    }
}
