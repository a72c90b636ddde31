/*
 * Carries one provider's streams, success flag and optional subtitle tracks.
 */
package app.anime.provider

data class ProviderResult(
    val providerName: String,
    val streams: List<Stream>,
    val animeSubtitles: List<Track>?,
    val success: Boolean
)
