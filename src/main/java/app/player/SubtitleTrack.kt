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

    /** The row of the subtitle search list (ItemRenderer kind 1): label, second line and the default mark. */
    val title: String get() = label
    val subtitle: String? get() = secondaryLabel.ifEmpty { null }
    val checked: Boolean get() = isDefault
}

typealias SubtitleRequest = SubtitleTrack

typealias SearchItem = SubtitleTrack
