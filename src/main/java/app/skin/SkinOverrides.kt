/*
 * The loaded skin's choices for named text roles ("title", "meta", "synopsis"): the colour from
 * its customization's overrides and the font size from its typography, or what the screen asked
 * for when no skin is loaded or the skin leaves the role alone.
 */
package app.skin

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

object SkinOverrides {
    @JvmStatic
    fun textColor(role: String, color: Long): Long =
        AppTheme.customization?.overrides?.get(role)?.value?.toLong() ?: color

    @JvmStatic
    fun textStyle(role: String, style: a3.r0_2, composer: Composer): text.TextAppearance {
        val size = AppTheme.customization?.typography?.sizes?.get(role)
        return text.TextAppearance(if (size == null) style.real else style.real.copy(fontSize = size.sp))
    }
}
