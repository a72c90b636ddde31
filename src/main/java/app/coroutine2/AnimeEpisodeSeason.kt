/*
 * Groups one season's episodes under a key; the season number may be null.
 */
package app.coroutine2

data class AnimeEpisodeSeason(
    val key: String,
    val seasonNumber: Int?,
    val episodes: List<AnimeEpisode>,
)
