/*
 * Stand-in for material3's Text under the renamed name app.material.TextElements: text hands on to
 * z0.z5_2.b (same arguments and default mask); the font weight comes as e3.k or a real FontWeight.
 */
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

object TextElements {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: l3.k?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: a3.r0_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val weight = if (fontWeight is FontWeight) e3.k(fontWeight) else fontWeight as e3.k?
        z0.z5_2.b(
            text, modifier, color, fontSize, weight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, defaults,
        )
    }
}
