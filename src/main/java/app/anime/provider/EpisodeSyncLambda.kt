/*
 * Marks every aired episode of one season of a show watched: each goes to the profile's history
 * (and on to Trakt and Ixrivo) through the sync repository, and the TV screen's episode states
 * show them watched. The TMDB id recorded is the provider's when given, else the show's.
 */
package app.anime.provider

import app.coroutine2.EpisodeState
import app.coroutine2.TvDetailViewModel
import app.db.entity.AdultDownloadItem
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse

class EpisodeSyncLambda(
    private val showId: Int,
    private val seasonNumber: Int,
    private val episodeData: TmdbTvDetailResponse?,
    private val providerTmdbId: String?,
    private val viewModel: TvDetailViewModel,
) {
    suspend fun run() {
        val vm = viewModel
        val aired = vm._episodeStates.value.filter { it.key.first == seasonNumber && it.value.released }
        for ((key, _) in aired) {
            vm.episodeRepository.syncEpisode(
                AdultDownloadItem(
                    profileId = "",
                    contentId = "tv_${showId}_s${key.first}_e${key.second}",
                    contentType = "tv",
                    title = episodeData?.name.orEmpty(),
                    posterPath = episodeData?.posterPath,
                    externalId = providerTmdbId ?: showId.toString(),
                    season = key.first,
                    episode = key.second,
                )
            )
        }
        vm._episodeStates.value = vm._episodeStates.value + aired.mapValues { EpisodeState(released = true, watched = true) }
    }
}
