/*
 * The grids' settings that the theme provides to the screens below it (ThemeLocals.gridSettings):
 * the number of columns of a grid of titles (the search screen's results), 3 where nothing above
 * provides another.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class GridSettings(@JvmField val columns: Int)

object ThemeLocals {
    @JvmField val gridSettings = staticCompositionLocalOf { GridSettings(3) }
}
