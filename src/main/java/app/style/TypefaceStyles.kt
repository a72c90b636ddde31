/*
 * The app's theme root. ProvideTheme makes the selected skin the one AppTheme draws from (the
 * built-in style and, when one is loaded, a downloaded skin), provides the card size and text size
 * settings to the composables below, and draws content. Each argument that changes redraws every
 * composable that read the theme.
 */
package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.theme.AppTheme
import app.theme.DefaultSkinHolder
import app.theme.EmulatorSettings
import app.theme.Language
import app.theme.ThemeStyle
import skin.Skin

object TypefaceStyles {
    @JvmStatic
    @Composable
    fun ProvideTheme(settings: EmulatorSettings, language: Language, themeStyle: ThemeStyle, skin: Skin?, content: k1.o_2) {
        AppTheme.style = themeStyle
        AppTheme.customOverride = skin
        CompositionLocalProvider(DefaultSkinHolder.DEFAULT_SKIN provides language, AppTheme.textStyle provides settings) {
            content.invoke(currentComposer, 0)
        }
    }
}
