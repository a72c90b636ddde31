/*
 * Stand-in for material3's internal ListTokens under the renamed name app.tokens.ItemTokens: each
 * colour token is the colour-scheme role that material3 1.3 gives it (app.material.Store.colorOf
 * reads it from a scheme), and the disabled opacities.
 */
package app.tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object ItemTokens {
    class ColorToken(val role: (ColorScheme) -> Color)

    @JvmField val containerColor = ColorToken { it.surface }
    @JvmField val headlineColor = ColorToken { it.onSurface }
    @JvmField val leadingIconColor = ColorToken { it.onSurfaceVariant }
    @JvmField val overlineColor = ColorToken { it.onSurfaceVariant }
    @JvmField val supportingColor = ColorToken { it.onSurfaceVariant }
    @JvmField val trailingIconColor = ColorToken { it.onSurfaceVariant }
    @JvmField val disabledHeadlineColor = ColorToken { it.onSurface }
    @JvmField val disabledLeadingIconColor = ColorToken { it.onSurface }
    @JvmField val disabledTrailingIconColor = ColorToken { it.onSurface }
    const val disabledHeadlineOpacity = 0.38f
    const val disabledLeadingIconOpacity = 0.38f
    const val disabledTrailingIconOpacity = 0.38f
}
