/*
 * The default values of the theme's composition locals, by kind: 14 gives the card size setting
 * (DefaultSkinHolder.DEFAULT_SKIN), any other kind the text size setting (AppTheme.textStyle, 180).
 */
package app.session

import app.theme.EmulatorSettings
import app.theme.Language

class SkinConfig(private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 14) Language.MEDIUM else EmulatorSettings.MEDIUM
}
