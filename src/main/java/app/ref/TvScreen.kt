/*
 * The TV show destination as UiContentLambda (kind 0) calls it, with the destination's callbacks
 * by position: back, open a show (tv/{id}), open a cast member (person/{id}), play a stream of the
 * show, play an episode (its one-click choice, else its sources) and an episode's sources. The
 * page is AuthApi.DetailScreen over the destination's TvDetailViewModel.
 */
package app.ref

import androidx.compose.runtime.Composer

object TvScreen {
    @JvmStatic
    fun render(
        tvId: Int,
        onBack: Function0<*>,
        onShow: Function1<*, *>,
        onPerson: Function1<*, *>,
        onPlay: Function3<*, *, *, *>,
        onEpisode: Function5<*, *, *, *, *, *>,
        onEpisodeSources: Function5<*, *, *, *, *, *>,
        modifier: Any?,
        composer: Composer,
        changed: Int,
    ) = AuthApi.DetailScreen(tvId, onBack, onShow, onPerson, onPlay, onEpisode, onEpisodeSources, null, composer, changed)
}
