/*
 * Language names for language tags, as the subtitle picker and the language chips show them
 * (moved out of PlayerComposables.kt so that it builds on its own).
 */
package app.player

import java.util.Locale

/** Returns the localized language name for a language tag, the upper-cased tag if none is known, or the fallback for an empty tag. */
fun languageDisplayName(code: String, fallback: String): String {
    // The code is trimmed first, so a whitespace-only code counts as empty and returns fallback.
    val tag = code.trim()
    if (tag.length == 0) {
        return fallback
    }
    // The name is given in the default locale's language; for example, fr under an English default
    // gives French.
    val displayLanguage = Locale.forLanguageTag(tag).getDisplayLanguage(Locale.getDefault())
    // Java returns the code itself when it knows no name, so xx gives xx; that case, or a blank
    // name, falls through to the upper-cased tag XX.
    if (!displayLanguage.isBlank() && !displayLanguage.equals(tag, ignoreCase = true)) {
        if (displayLanguage.length > 0) {
            // Only the first character is upper-cased, using Locale.ROOT, so anglais becomes
            // Anglais.
            val first = displayLanguage[0].toString().uppercase(Locale.ROOT)
            return first + displayLanguage.substring(1)
        }
        return displayLanguage
    }
    return tag.uppercase(Locale.ROOT)
}
