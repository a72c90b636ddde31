/*
 * The text size setting: each entry has the code the settings store keeps and the label its
 * dropdown shows. The theme provides the selected entry through AppTheme.textStyle.
 */
package app.theme

enum class EmulatorSettings(val code: String, val label: String) {
    SMALL("small", "small"),
    MEDIUM("medium", "medium"),
    LARGE("large", "large");

    companion object {
        /** The entries the text size dropdown offers, in order. */
        val options: List<EmulatorSettings> get() = entries
    }
}
