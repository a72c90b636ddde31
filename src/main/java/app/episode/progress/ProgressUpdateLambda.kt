/*
 * Runs one suspending action picked by kind, casting source to the type that kind expects and
 * using key as an id or argument. Kinds 2 and 3 share one path through different view models:
 * fetch a TV detail, then record its episode count under the same id in a map held by
 * mutableEpisodeStates.
 */
package app.episode.progress

import android.support.v4.media.session.z
import app.coroutine2.SettingsViewModel
import app.coroutine2.TraktViewModel
import app.coroutine2.TvDetailViewModel
import app.flow.IntSendLambda
import app.flow.getDataStore2
import d0.z_2
import kotlinx.coroutines.CoroutineScope

class ProgressUpdateLambda(private val kind: Int, private val key: Int, private val source: Any) : suspend (CoroutineScope) -> Unit {
  constructor(source: Any, key: Int, continuation: Any?, kind: Int) : this(kind, key, source)
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val viewModel = source as EpisodeScrollState
        val mediaId = key
        viewModel.dataSource.scrollTo(mediaId)
      }
      1 -> {
        val viewModel = source as SettingsViewModel
        val settingKeys = viewModel.settingsStore
        getDataStore2(settingKeys.context).z(IntSendLambda(key, 1))
      }
      2 -> {
        val viewModel = source as TvDetailViewModel
        val tmdbId = key
        // A failed fetch ends the call with no change to state.
        val result = try {
          viewModel.tvRepository.getTvDetail(tmdbId)
        } catch (_: Exception) {
          return
        }
        try {
          // A null count leaves the map as it was, and an existing entry for this id is replaced,
          // so id 42 with count 10 maps 42 to 10.
          val episodeCount = result.numberOfEpisodes
          if (episodeCount != null) {
            viewModel.mutableEpisodeStates.value += (tmdbId to episodeCount)
          }
        } catch (_: Exception) {
        }
      }
      3 -> {
        val viewModel = source as TraktViewModel
        val tmdbId = key
        val result = try {
          viewModel.accountRepository.getTvDetail(tmdbId)
        } catch (_: Exception) {
          return
        }
        try {
          val episodeCount = result.numberOfEpisodes
          if (episodeCount != null) {
            viewModel.mutableEpisodeStates.value += (tmdbId to episodeCount)
          }
        } catch (_: Exception) {
        }
      }
      else -> {
        // Negative keys do nothing.
        if (key >= 0) {
          val holder = source as z_2
          holder.f(key)
        }
      }
    }
  }
}
