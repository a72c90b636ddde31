/*
 * The favourite button of a TV show's page (kind 1): adds the show to the active profile's
 * favourites (its watchlist row "tv_<id>") or takes it out again, as the movie page does.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.coroutine2.TvDetailViewModel
import app.db.entity.GameDownloadItem
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlinx.coroutines.launch

class FavouriteToggle(val viewModel: TvDetailViewModel, val response: TmdbTvDetailResponse, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.episodeRepository.syncShow(
                GameDownloadItem(
                    profileId = "", contentId = "tv_${response.id}", contentType = "tv", title = response.name.orEmpty(),
                    posterPath = response.posterPath, externalId = response.id.toString(),
                ),
            )
        }
    }
}
