/*
 * The built-in skins, in the order the settings screen names them by ordinal: classic, Arctic
 * Zephyr, CFlix and Moderno. AppTheme.style holds the selected one; the screens pick their layout
 * from it, and AppTheme picks its colours and dimensions from it while no downloaded skin is loaded.
 */
package app.theme

enum class ThemeStyle {
    CLASSIC,
    ARCTIC_ZEPHYR,
    CFLIX,
    MODERNO;

    /** The built-in skin that this style is drawn on: each built-in skin is its own. */
    val baseStyle: ThemeStyle get() = this
}
