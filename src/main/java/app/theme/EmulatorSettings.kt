/*
 * The text size setting: each entry has the code the settings store keeps, the label its
 * dropdown shows, and the scale of the theme's typography. The theme provides the selected entry
 * through AppTheme.textStyle.
 */
package app.theme

enum class EmulatorSettings(val code: String, val label: String, val scale: Float) {
    SMALL("small", "small", 0.85f),
    MEDIUM("medium", "medium", 1f),
    LARGE("large", "large", 1.15f);

    companion object {
        /** The entries the text size dropdown offers, in order. */
        val options: List<EmulatorSettings> get() = entries
    }
}
