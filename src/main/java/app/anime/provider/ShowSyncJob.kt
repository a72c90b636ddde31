/*
 * Marks a whole TV show watched or unwatched (TvShowAction launches it in the view model's scope):
 * every episode of every season but the specials, as TMDB lists them, in the profile's progress
 * ("tv:<show>:<season>:<episode>"); then reports whether it worked to the result callback (a toast).
 */
package app.anime.provider

import app.coroutine2.TvDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowSyncJob(
    private val viewModel: TvDetailViewModel,
    private val showId: Int,
    private val onResult: Function1<Any?, Any?>,
    private val watched: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val done = try {
            val repository = viewModel.tvRepository
            val episodes = repository.getTvDetail(showId).seasons.orEmpty().filter { it.seasonNumber > 0 }.flatMap { season ->
                repository.api.getSeason(showId, season.seasonNumber).episodes.orEmpty().map { season.seasonNumber to it.episodeNumber }
            }
            viewModel.settingsRepository.markEpisodesWatched(showId, episodes, watched)
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
        onResult(done)
    }
}
