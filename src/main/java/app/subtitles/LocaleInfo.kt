/*
 * A subtitle language offered to the player: its language tag (such as "en") and its language.
 */
package app.subtitles

data class LocaleInfo(val tag: String, @JvmField val language: String)
