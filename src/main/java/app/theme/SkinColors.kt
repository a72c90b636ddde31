/*
 * The Kotlin face of SkinTokens: building and copying a scheme from Compose colours, as the data
 * class it was compiled from did, and SkinColors, the active scheme as Compose colours under the
 * names the Compose screens read (AppTheme.colors).
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun Color.packed(): Long = value.toLong()

private fun Long.color(): Color = Color(toULong())

fun SkinTokens(
    background: Color, surface: Color, surfaceVariant: Color, card: Color, cardBorder: Color,
    accent: Color, accentDark: Color, secondary: Color, tertiary: Color, danger: Color,
    onBackground: Color, onSurface: Color, onSurfaceVariant: Color, onSurfaceDim: Color,
    focusBorder: Color, selectedItemBg: Color, error: Color, success: Color, ratingStar: Color,
    cardCorner: Float, navRailWidth: Float, navRailShowsLabels: Boolean,
): SkinTokens = SkinTokens(
    background.packed(), surface.packed(), surfaceVariant.packed(), card.packed(), cardBorder.packed(),
    accent.packed(), accentDark.packed(), secondary.packed(), tertiary.packed(), danger.packed(),
    onBackground.packed(), onSurface.packed(), onSurfaceVariant.packed(), onSurfaceDim.packed(),
    focusBorder.packed(), selectedItemBg.packed(), error.packed(), success.packed(), ratingStar.packed(),
    cardCorner, navRailWidth, navRailShowsLabels,
)

/** The scheme with the given colours replaced; corner, rail width and label flag stay. */
fun SkinTokens.copy(
    background: Color = this.background.color(), surface: Color = this.surface.color(),
    surfaceVariant: Color = this.surfaceVariant.color(), card: Color = this.card.color(),
    cardBorder: Color = this.cardBorder.color(), accent: Color = this.accent.color(),
    accentDark: Color = this.accentDark.color(), secondary: Color = this.secondary.color(),
    tertiary: Color = this.tertiary.color(), danger: Color = this.danger.color(),
    onBackground: Color = this.onBackground.color(), onSurface: Color = this.onSurface.color(),
    onSurfaceVariant: Color = this.onSurfaceVariant.color(), onSurfaceDim: Color = this.onSurfaceDim.color(),
    focusBorder: Color = this.focusBorder.color(), selectedItemBg: Color = this.selectedItemBg.color(),
    error: Color = this.error.color(), success: Color = this.success.color(),
    ratingStar: Color = this.ratingStar.color(),
): SkinTokens = SkinTokens(
    background, surface, surfaceVariant, card, cardBorder, accent, accentDark, secondary, tertiary, danger,
    onBackground, onSurface, onSurfaceVariant, onSurfaceDim, focusBorder, selectedItemBg, error, success,
    ratingStar, cardCorner, navRailWidth, navRailShowsLabels,
)

/** The active scheme's colours, read afresh on each access. */
object SkinColors {
    private val tokens: SkinTokens get() = AppTheme.activeScheme

    val background: Color get() = tokens.background.color()
    val screen: Color get() = tokens.background.color()
    val surface: Color get() = tokens.surface.color()
    val outline: Color get() = tokens.cardBorder.color()
    val accent: Color get() = tokens.accent.color()
    val primary: Color get() = tokens.accent.color()
    val highlight: Color get() = tokens.tertiary.color()
    val textPrimary: Color get() = tokens.onSurface.color()
    val primaryText: Color get() = tokens.onSurface.color()
    val iconTint: Color get() = tokens.onSurface.color()
    val textSecondary: Color get() = tokens.onSurfaceVariant.color()
    val secondaryText: Color get() = tokens.onSurfaceVariant.color()
    val textMuted: Color get() = tokens.onSurfaceDim.color()
    val focusBorder: Color get() = tokens.focusBorder.color()
    val focusedContainer: Color get() = tokens.selectedItemBg.color()
    val error: Color get() = tokens.error.color()
    val cornerRadius: Dp get() = tokens.cardCorner.dp
}
