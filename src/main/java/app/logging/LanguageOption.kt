/*
 * The interface languages that the settings' language row shows and its dialog offers: the
 * system's language, or one that the app's strings are written in (English, the only one its
 * resources hold). code is the locale's language tag; items lists them in the dialog's order.
 */
package app.logging

enum class LanguageOption(val code: String, val displayName: String, val nativeName: String) {
    SYSTEM("", "System", ""),
    ENGLISH("en", "English", "English");

    companion object {
        val items: List<LanguageOption> get() = entries
    }
}
