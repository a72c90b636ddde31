/*
 * Runs one suspendable pass that writes subtitle choices into the owner's shared state flow.
 * Queued store tracks are consumed once and turned into requests, and any track flagged as default
 * is selected at once. Otherwise a query is built from two TMDB client calls and the device
 * language, searched across every configured source, and published. The loading flag is raised
 * only around that search and cleared in a finally block, so a failure never leaves it on.
 */
package app.player

import android.util.Log
import com.app.mlounge.R
import com.app.mlounge.data.anime.AnimeSubtitleStore
import app.logging.AppLogger
import app.subtitles.SearchSource
import app.subtitles.SubtitleQuery
import app.text.localizedString
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private const val TAG = "CinemaHQ-Subs"

/**
 * Fills the subtitle picker: subtitles embedded by the provider are used when
 * there are any, otherwise subtitles are searched for the TMDB title.
 */
internal class SubtitleSearchCoroutine(
    private val owner: PlayerViewModel,
    private val tmdbId: Int,
    private val season: Int,
    private val episode: Int,
) {
    /**
     * Returns straight after the embedded branch, so the search never runs when the store yielded
     * tracks, and an id of zero or below ends the call with no state change.
     */
    suspend fun run() {
        // Provider-embedded tracks take precedence over a search.
        val embedded = AnimeSubtitleStore.consume()
        if (embedded.isNotEmpty()) {
            val message = "using ${embedded.size} provider-embedded subtitle(s)"
            Log.i(TAG, message)
            AppLogger.write("I", TAG, message)
            // Thumbnail tracks are dropped, and tracks without a non-blank file URL are skipped. A
            // blank label falls back to the localized player_subtitles string, while the language
            // is still derived from the raw label.
            val requests = embedded
                .filter { track -> !track.kind.equals("thumbnails", ignoreCase = true) }
                .mapNotNull { track ->
                    val label = track.label?.takeIf { it.isNotBlank() }
                        ?: localizedString(owner.context, R.string.player_subtitles)
                    val url = track.file?.takeIf { it.isNotBlank() }
                    if (url != null) {
                        SubtitleRequest(
                            label = label,
                            subtitleUrl = url,
                            language = SubtitleLanguage.fromLabel(track.label),
                            isDefault = track.default == true,
                        )
                    } else {
                        null
                    }
                }
            owner.uiState.update { it.copy(subtitles = requests) }
            // Only the first track marked default is selected; if none is, nothing is selected.
            requests.firstOrNull { it.isDefault }?.let { owner.applySubtitle(it) }
            return
        }
        if (tmdbId <= 0) return
        owner.uiState.update { it.copy(subtitlesLoading = true) }
        try {
            // A positive season means a series, so season 2 episode 5 queries as tv, while season
            // 0 queries as a movie.
            val isSeries = season > 0
            val mediaType = if (isSeries) "tv" else "movie"
            val details = owner.tmdbClient.fetchDetails(id = tmdbId.toString(), type = mediaType)
            val imdbId = owner.tmdbClient.searchImdbId(title = details?.title.orEmpty(), year = details?.year?.toString())
            // The language is the first two letters of the lowercased default-locale language
            // code, for example en.
            val query = SubtitleQuery(
                imdbId = imdbId,
                title = details?.title.orEmpty(),
                year = details?.year,
                isSeries = isSeries,
                season = season,
                episode = episode,
                preferredLanguage = Locale.getDefault().language.lowercase().take(2),
            )
            // first() suspends until the sources flow emits, then uses that one snapshot.
            val sources = SearchSource.allSources(owner.context).first()
            val results = SearchSource.search(owner.client, query, sources)
            // Counts results per provider, so two results from A and one from B give A=2, B=1.
            val summary = results.groupingBy { it.provider }.eachCount().entries.joinToString(", ") { "${it.key}=${it.value}" }
            Log.i(TAG, "search tmdb=$tmdbId imdb=${imdbId ?: "-"} title=${details?.title} type=${if (isSeries) "SERIES" else "MOVIE"} s=$season e=$episode -> ${results.size} ($summary)")
            AppLogger.write("I", TAG, "search tmdb=$tmdbId imdb=${imdbId ?: "-"} title=${details?.title} type=${if (isSeries) "SERIES" else "MOVIE"} s=$season e=$episode -> ${results.size} ($summary)")
            // The secondary label joins the non-blank category and encoding with a middle dot, or
            // is empty when both are missing.
            owner.uiState.update {
                it.copy(
                    subtitles = results.map { r ->
                        SubtitleRequest(
                            subtitleUrl = r.subtitleUrl,
                            language = r.language,
                            label = r.label,
                            secondaryLabel = listOfNotNull(r.category, r.encoding)
                                .filter { s -> s.isNotBlank() }
                                .joinToString("  ·  "),
                        )
                    },
                )
            }
        } catch (e: Exception) {
            // Any exception from the lookups or the search is logged and swallowed, which leaves
            // the earlier subtitle list unchanged.
            AppLogger.e(TAG, "search tmdb=$tmdbId failed", e)
        } finally {
            owner.uiState.update { it.copy(subtitlesLoading = false) }
        }
    }
}
