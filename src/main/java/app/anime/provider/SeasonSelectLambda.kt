/*
 * Loads one season of a show for the TV screen: each episode's state, released when its air date
 * is today or earlier, watched when the profile's progress on "tv:<show>:<season>:<episode>" is
 * past 90%. The selected season then holds its episodes.
 */
package app.anime.provider

import app.coroutine2.EpisodeState
import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.model.TmdbSeason
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SeasonSelectLambda(private val viewModel: TvDetailViewModel, private val showId: Int, private val season: TmdbSeason) {
    suspend fun run() {
        val vm = viewModel
        vm._isFetchingSeasons.value = true
        try {
            val detail = vm.tvRepository.api.getSeason(showId, season.seasonNumber)
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val progress = vm.progressByEpisode.value
            val states = detail.episodes.orEmpty().associate { ep ->
                val key = "tv:$showId:${season.seasonNumber}:${ep.episodeNumber}"
                (season.seasonNumber to ep.episodeNumber) to EpisodeState(
                    released = ep.airDate != null && ep.airDate <= today,
                    watched = (progress[key]?.progress ?: 0f) > 0.9f,
                )
            }
            vm._episodeStates.value = vm._episodeStates.value + states
            // The season in view gets its episodes, unless another was chosen meanwhile.
            if (vm.selectedSeason.value?.seasonNumber == season.seasonNumber) {
                vm.selectedSeason.value = season.copy(episodes = detail.episodes)
                vm.episodes.value = detail.episodes.orEmpty()
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            vm._error.value = e.message ?: "Failed to load the season"
        } finally {
            vm._isFetchingSeasons.value = false
        }
    }
}
