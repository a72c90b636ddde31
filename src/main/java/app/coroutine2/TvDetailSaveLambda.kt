/*
 * Builds a download record for one TV episode from a TMDB detail response and syncs it through the
 * episode repository. Then, when the show reports a positive episode count, it saves an update
 * record keyed by the show id.
 */
package app.coroutine2

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import downloads.AdultDownloadItem
import strings.KeyBuilder

class TvDetailSaveLambda(
    private val season: Int,
    private val episode: Int,
    private val response: TmdbTvDetailResponse,
    private val contentKey: String,
    private val repository: TvDetailViewModel,
) {
    suspend operator fun invoke() {
        val vm = repository
        vm.episodeRepository.syncEpisode(
            AdultDownloadItem(
                id = KeyBuilder.compose("tv_", response.h(), season, "_s", "_e").append(episode).toString(),
                feedUrl = "tv",
                title = response.j().orEmpty(),
                genre = vm.tvRepository.mapGenres(response.n()),
                rating = vm.tvRepository.mapRating(response.a()),
                thumbnailUrl = response.r(),
                description = response.f(),
                link = response.m(),
                tmdbId = response.h().toString(),
                season = season,
                episode = episode,
                contentKey = contentKey,
            )
        )
        // A null or non-positive episode count skips the update record; only the episode sync
        // always runs.
        response.k()?.toInt()?.let { totalEpisodes ->
            if (totalEpisodes > 0) {
                vm.updateRepository.saveRecord(
                    contentKey = KeyBuilder.prefixedKey(response.h(), "tv:"),
                    lastMediaCount = totalEpisodes,
                    status = response.l(),
                    nextEpisodeDate = response.q(),
                )
            }
        }
    }
}
