/*
 * The anime detail's favourite button (app.settings.DetailSectionContent kind 1 with variant 2,
 * app.settings.ComposeContentLambda with variant 0): each variant adds the title to the
 * favourites or takes it off them through the episode list's view model.
 */
package animedetail

import app.coroutine2.EpisodeListViewModel
import com.app.alnezo.data.remote.model.HiAnimeDetailData

class FavouriteToggleAction(val viewModel: EpisodeListViewModel, val detail: HiAnimeDetailData, val variant: Int) : () -> Unit {
    override fun invoke() = viewModel.toggleFavourite(detail)
}
