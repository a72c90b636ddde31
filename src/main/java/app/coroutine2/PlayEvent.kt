/*
 * Holds a stream URL, optional headers and stream type, and the title, season and episode it
 * plays.
 */
package app.coroutine2

data class PlayEvent(
    val url: String,
    val title: String,
    val headers: Map<String, String>?,
    val streamType: String?,
    val tmdbId: Int,
    val contentType: String,
    val season: Int,
    val episode: Int,
    val contentKey: String,
)
