/*
 * A subtitle language of LanguageCodes' table: its 2-letter ISO 639-1 code and its display name.
 */
package app.subtitles

data class Language(val code: String, val name: String)
