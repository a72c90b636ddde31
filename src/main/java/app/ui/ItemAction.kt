/*
 * The movie page's watch button (DetailButtonsLambda): asks for the movie's streams through the
 * watch callback with its type, TMDB id and title (the detail's title where the button has none).
 */
package app.ui

import app.coroutine2.MediaViewModel
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse

class ItemAction(
    @Suppress("unused") private val viewModel: MediaViewModel,
    private val movie: TmdbMovieDetailResponse,
    private val watch: Function3<Any?, Any?, Any?, Any?>,
    private val tmdbId: Int,
    private val title: String?,
) : Function0<Unit> {
    override fun invoke() {
        watch.invoke("movie", tmdbId.toString(), title?.ifEmpty { null } ?: movie.title.orEmpty())
    }
}
