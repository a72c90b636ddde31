/*
 * What a skin changes beyond its colours: the typography of headings and body text, the font
 * settings of the controls, and colour overrides for named text roles ("title", "meta",
 * "synopsis").
 */
package skin

import androidx.compose.ui.graphics.Color

data class Customization(
    val typography: TextSettings = TextSettings(),
    val fontSettings: TextSettings = TextSettings(),
    val overrides: Map<String, Color> = emptyMap(),
)

/** A font family by name and text sizes in sp by role; an empty map keeps the default sizes. */
data class TextSettings(val fontFamily: String? = null, val sizes: Map<String, Float> = emptyMap()) {
    fun hasChanges(): Boolean = sizes.isNotEmpty()
}
