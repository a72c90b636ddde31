/*
 * The anime detail destination of the navigation graph (UiContentLambda kind 1 calls it with the
 * route's animeId): the back, route, play and episode callbacks that the graph built, drawn by
 * AnimeScreens.ContentDetail.
 */
package animedetail

import app.coroutine.UiComposer
import app.coroutine2.EpisodeListViewModel

object AnimeScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        animeId: String,
        navAction: Function0<*>,
        navStateAction: Function1<*, *>,
        playAction: Function3<*, *, *, *>,
        episodeAction: Function4<*, *, *, *, *>,
        viewModel: EpisodeListViewModel?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        AnimeScreens.ContentDetail(
            animeId, navAction as Function0<Any?>, navStateAction as Function1<Any?, Any?>,
            playAction as Function3<Any?, Any?, Any?, Any?>, episodeAction as Function4<Any?, Any?, Any?, Any?, Any?>,
            viewModel, composer, changed, defaults,
        )
    }
}
