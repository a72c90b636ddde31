/*
 * The dimensions a skin lays its screens out with, in dp: the start and end padding of the content,
 * the heights of the hero header and of list items, the widths and spacing of row items on TV and
 * on phones, the grid cells, and the card widths. Each style has its own set (forStyle); a skin may
 * bring its own.
 */
package skin

import app.theme.ThemeStyle

class FontFamily(
    @JvmField val start: Float,
    @JvmField val end: Float,
    @JvmField val heroHeight: Float,
    @JvmField val height: Float,
    @JvmField val itemHeight: Float,
    @JvmField val itemWidth: Float,
    @JvmField val itemSpacing: Float,
    @JvmField val tvItemWidth: Float,
    @JvmField val tvItemSpacing: Float,
    @JvmField val cellSize: Float,
    @JvmField val cellSpacing: Float,
    @JvmField val cardWidth: Float,
    @JvmField val wideCardWidth: Float,
) {
    /** The start and end padding under the names some screens read. */
    @JvmField val startWith: Float = start
    @JvmField val endWith: Float = end

    /** Under the names the search screen's grids read: the compact (card) and wide item widths, their spacing, the grid's padding. */
    @JvmField val compactItemWidth: Float = cardWidth
    @JvmField val compactItemSpacing: Float = cellSpacing
    @JvmField val wideItemWidth: Float = wideCardWidth
    @JvmField val gridPaddingStart: Float = start
    @JvmField val gridPaddingEnd: Float = end

    companion object {
        private val standard = FontFamily(12f, 12f, 450f, 200f, 120f, 120f, 12f, 160f, 16f, 150f, 12f, 140f, 240f)
        private val arcticZephyr = FontFamily(72f, 40f, 360f, 300f, 300f, 130f, 16f, 180f, 20f, 170f, 16f, 150f, 260f)

        @JvmStatic
        fun forStyle(style: ThemeStyle): FontFamily = if (style == ThemeStyle.ARCTIC_ZEPHYR) arcticZephyr else standard
    }
}
