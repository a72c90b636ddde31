/*
 * Builds the history record of one TV episode (the episode's title last) from a TMDB detail
 * response and syncs it through the episode repository. Then, when the show reports a positive
 * episode count, it saves an update record keyed by the show id.
 */
package app.coroutine2

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import app.db.entity.AdultDownloadItem
import strings.KeyBuilder

class TvDetailSaveLambda(
    private val season: Int,
    private val episode: Int,
    private val response: TmdbTvDetailResponse,
    private val contentKey: String?,
    private val repository: TvDetailViewModel,
) {
    suspend operator fun invoke() {
        val vm = repository
        vm.episodeRepository.syncEpisode(
            AdultDownloadItem(
                profileId = "",
                contentId = KeyBuilder.compose("tv_", response.id, season, "_s", "_e").append(episode).toString(),
                contentType = "tv",
                title = response.name.orEmpty(),
                posterPath = vm.tvRepository.cleanPath(response.posterPath),
                backdropPath = vm.tvRepository.cleanPath(response.backdropPath),
                rating = response.voteAverage,
                releaseDate = response.firstAirDate,
                overview = response.overview,
                externalId = response.id.toString(),
                season = season,
                episode = episode,
                episodeTitle = contentKey,
            )
        )
        // A null or non-positive episode count skips the update record; only the episode sync
        // always runs.
        response.numberOfEpisodes?.toInt()?.let { totalEpisodes ->
            if (totalEpisodes > 0) {
                vm.updateRepository.saveRecord(
                    showId = KeyBuilder.prefixedKey(response.id, "tv:"),
                    count = totalEpisodes,
                    status = response.status,
                    seasons = response.numberOfSeasons,
                )
            }
        }
    }
}
