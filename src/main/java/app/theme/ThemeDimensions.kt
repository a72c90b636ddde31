/*
 * The active skin's dimensions (skin.FontFamily) as Compose sizes, under the names the movie
 * screens read them by.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import skin.FontFamily

class ThemeDimensions(private val dims: FontFamily) {
    val contentPaddingStart: Dp get() = dims.start.dp
    val contentPaddingEnd: Dp get() = dims.end.dp
    /** The carousel's height and its padding along the screen's edges. */
    val carouselHeight: Dp get() = dims.height.dp
    val carouselPadding: PaddingValues get() = PaddingValues(start = dims.start.dp, end = dims.end.dp)
    /** The inset of a skin's own screen layout, and the height of a screen's title bar. */
    val layoutInset: Dp get() = dims.start.dp
    val topBarHeight: Dp get() = 56.dp
    /** A screen's side padding, and the width and spacing of the cards in a row (the CFLIX style's wider ones). */
    val screenPaddingStart: Dp get() = dims.start.dp
    val screenPaddingEnd: Dp get() = dims.end.dp
    val rowItemWidth: Dp get() = dims.itemWidth.dp
    val rowItemSpacing: Dp get() = dims.itemSpacing.dp
    val cflixRowItemWidth: Dp get() = dims.tvItemWidth.dp
    val cflixRowItemSpacing: Dp get() = dims.tvItemSpacing.dp
}
