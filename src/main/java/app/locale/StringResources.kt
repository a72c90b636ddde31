/*
 * The app's interface language as the settings' language row reads it (SettingsScreenContent2):
 * the option whose code is the first of the app's own locales that the system keeps for it
 * (LocaleManager, from Android 13), or the system's language when the app has none of its own.
 */
package app.locale

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import app.logging.LanguageOption

object StringResources {
    @JvmStatic
    fun getLanguage(context: Context): LanguageOption {
        if (Build.VERSION.SDK_INT < 33) return LanguageOption.SYSTEM
        val locales = context.getSystemService(LocaleManager::class.java)?.applicationLocales
        val tag = if (locales == null || locales.isEmpty) "" else locales[0].language
        return LanguageOption.entries.firstOrNull { it != LanguageOption.SYSTEM && it.code == tag } ?: LanguageOption.SYSTEM
    }
}
