/*
 * The app's theme root. ProvideTheme makes the selected skin the one AppTheme draws from (the
 * built-in style and, when one is loaded, a downloaded skin), provides the card size and text size
 * settings to the composables below, with material3's typography sized by the text size, and draws
 * content. Each argument that changes redraws every composable that read the theme.
 */
package app.style

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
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
        val base = MaterialTheme.typography
        fun TextStyle.sized() = copy(fontSize = fontSize * settings.scale, lineHeight = lineHeight * settings.scale)
        val typography = with(base) {
            Typography(displayLarge.sized(), displayMedium.sized(), displaySmall.sized(), headlineLarge.sized(), headlineMedium.sized(),
                headlineSmall.sized(), titleLarge.sized(), titleMedium.sized(), titleSmall.sized(), bodyLarge.sized(), bodyMedium.sized(),
                bodySmall.sized(), labelLarge.sized(), labelMedium.sized(), labelSmall.sized())
        }
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider(
            DefaultSkinHolder.DEFAULT_SKIN provides language, AppTheme.textStyle provides settings,
            (z0.p6_2.a.real as ProvidableCompositionLocal<Typography>) provides typography,
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}
