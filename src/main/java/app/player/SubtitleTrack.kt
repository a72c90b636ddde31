/*
 * One subtitle the player offers: a provider-embedded track or a search result (the picker lists
 * them, the player loads the one chosen from subtitleUrl). The screens and tasks also name it
 * SubtitleRequest, SubtitleOption and SearchItem.
 */
package app.player

data class SubtitleTrack(
    val label: String,
    val subtitleUrl: String,
    val language: String,
    val isDefault: Boolean = false,
    val secondaryLabel: String = "",
) {
    /** The file's address (subtitleUrl), as fetchSubtitleContent reads it. */
    val url: String get() = subtitleUrl
}

typealias SubtitleRequest = SubtitleTrack
