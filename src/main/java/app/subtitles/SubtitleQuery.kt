package app.subtitles

/**
 * A subtitle search query.
 *
 * @property imdbId IMDb identifier (e.g. "tt1234567")
 * @property title  Title of the movie or series
 * @property year   Release year
 * @property isSeries Whether this is a TV series
 * @property season Season number
 * @property episode Episode number
 * @property preferredLanguage Preferred language code (e.g. "en")
 */
data class SubtitleQuery(
    val imdbId: String?,
    val title: String?,
    val year: Int?,
    val isSeries: Boolean,
    val season: Int,
    val episode: Int,
    val preferredLanguage: String,
) {
    /** Whether an episode is asked for (isSeries). */
    val isEpisode: Boolean get() = isSeries

    /** The language asked for (preferredLanguage). */
    val language: String get() = preferredLanguage
}
