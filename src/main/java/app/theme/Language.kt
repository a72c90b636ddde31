/*
 * The card size setting: each entry has the code the settings store keeps, the label its dropdown
 * shows, and the base card size in dp that grids size their cells from. The theme provides the
 * selected entry through DefaultSkinHolder.DEFAULT_SKIN.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Language(val code: String, val label: String, val cardSize: Float) {
    SMALL("small", "small", 80f),
    MEDIUM("medium", "medium", 100f),
    LARGE("large", "large", 120f);

    /** The smallest width of an adaptive grid cell: 1.8 card sizes. */
    val gridCellMinSize: Dp get() = (cardSize * 1.8f).dp

    companion object {
        /** The entries the card size dropdown offers, in order. */
        val options: List<Language> get() = entries
    }
}
