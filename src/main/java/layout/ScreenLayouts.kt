/*
 * A skin's own arrangement of a screen's sections: where each section sits, by screen name.
 */
package layout

import androidx.compose.ui.unit.Dp

/** A section's place on the screen: its offset from the top start corner and its size (null: as it measures). */
data class Placement(val x: Dp, val y: Dp, val width: Dp? = null, val height: Dp? = null)

/**
 * The layout of one screen. A custom layout places the sections itself; a section it does not
 * place takes its default placement.
 */
data class ScreenLayout(
    val isCustom: Boolean = false,
    val hero: Placement? = null,
    val title: Placement? = null,
    val filters: Placement? = null,
    val grid: Placement? = null,
    val sections: Map<String, Placement> = emptyMap(),
)

/** The skin's layouts by screen name ("movies", "movie_detail", ...). */
data class ScreenLayouts(val screens: Map<String, ScreenLayout> = emptyMap())

fun ScreenLayouts.forScreen(name: String): ScreenLayout? = screens[name]
