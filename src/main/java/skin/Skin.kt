/*
 * A loaded skin: its base colour scheme, named sets of colour overrides (AppTheme.fontName picks
 * one), its customization and, when it sets them, its own dimensions. While AppTheme.customOverride
 * holds a skin, AppTheme draws from it instead of the built-in scheme of its style.
 */
package skin

import androidx.compose.ui.graphics.Color
import app.theme.SkinTokens

data class Skin(
    val baseScheme: SkinTokens,
    val schemes: Map<String, Map<String, Color>> = emptyMap(),
    val customization: Customization = Customization(),
    val fontFamily: FontFamily? = null,
    val layouts: layout.ScreenLayouts? = null,
)
