/*
 * Three inputs must agree here: seasonGuard's value is matched against episode numbers, the
 * matched index drives the list call, and the same number keys the prefetchers map.
 */
package app.ref

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.mlounge.data.remote.model.TmdbSeason
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Brings the selected episode into view once a season is loaded.
//
// Skips if:
//   • No season data is loaded.
//   • No episode is selected (seasonGuard <= 0).
//   • The selected episode number is not in the season's episode list.
//
// Otherwise waits 500 ms, moves the list to the episode's index plus 7 and
// requests focus on the requester stored for the selected episode number.
// Failures after the delay are ignored.
suspend fun EpisodePrefetcher(
    player: TvDetailViewModel,
    repository: LazyListState,
    prefetchers: Map<Int, FocusRequester>,
    seasonState: MutableState<TmdbSeason?>,
) {
    val selectedSeasonNum = player.seasonGuard.intValue
    val currentSeason = seasonState.value ?: return

    if (selectedSeasonNum <= 0) return

    val episodes = currentSeason.episodes ?: emptyList<TmdbEpisode>()
    // remainingEpisodes is the list index of the first episode whose episodeNumber equals
    // seasonGuard's value. A null episode list counts as empty, so it gives -1 and the call
    // returns.
    val remainingEpisodes = episodes.indexOfFirst { it.episodeNumber == selectedSeasonNum }
    if (remainingEpisodes < 0) return

    // For a match at index 2, nextSeason is 9.
    val nextSeason = remainingEpisodes + 7
    delay(500.milliseconds)
    try {
        repository.scrollToItem(nextSeason)
        // seasonGuard is read again after the delay, so if it changed during the wait, the
        // requester for the new number is used. A number with no entry ends the call without
        // requesting focus.
        val prefetcher = prefetchers[player.seasonGuard.intValue] ?: return
        prefetcher.requestFocus()
    } catch (_: Exception) { }
}
