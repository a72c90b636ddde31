/*
 * The size of a media card in a grid, from the active skin's dimensions.
 */
package theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

data class CardMetrics(val cardWidth: Dp)

val LocalCardMetrics = compositionLocalOf { CardMetrics(AppTheme.fontSettings.cardWidth.dp) }
