/*
 * The movie page's favourite button (DetailButtonsLambda): adds the movie to the profile's
 * favourites or takes it out (MediaViewModel.toggleFavourite).
 */
package app.ui

import app.coroutine2.MediaViewModel
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse

class CombineLambda(
    private val viewModel: MediaViewModel,
    private val movie: TmdbMovieDetailResponse,
    @Suppress("unused") private val kind: Int,
) : Function0<Unit> {
    override fun invoke() = viewModel.toggleFavourite(movie)
}
