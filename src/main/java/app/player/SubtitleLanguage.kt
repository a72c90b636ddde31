/*
 * The language code of a subtitle track's label ("English" gives en), by the subtitle language
 * table (LanguageCodes); a track without a label counts as English, as the table takes a blank
 * name.
 */
package app.player

import app.subtitles.LanguageCodes

object SubtitleLanguage {
    fun fromLabel(label: String?): String = LanguageCodes.parseLanguage(label.orEmpty()).code
}
