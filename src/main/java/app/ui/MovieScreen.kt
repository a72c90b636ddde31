/*
 * The movie destination as UiContentLambda (kind 3) calls it: MovieDetailScreen with the
 * destination's callbacks, by position: back, open a related movie (movie/{id}), open a cast
 * member (person/{id}), play a stream of the movie, its one-click choice, its sources, its trailer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt

object MovieScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        movieId: Int,
        onBack: Function0<*>,
        onMovie: Function1<*, *>,
        onPerson: Function1<*, *>,
        onPlay: Function3<*, *, *, *>,
        onChoice: Function3<*, *, *, *>,
        onSources: Function3<*, *, *, *>,
        onTrailer: Function2<*, *, *>,
        modifier: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val movie = onMovie as Function1<Any?, Any?>
        val person = onPerson as Function1<Any?, Any?>
        val choice = onChoice as Function3<Any?, Any?, Any?, Any?>
        val sources = onSources as Function3<Any?, Any?, Any?, Any?>
        val trailer = onTrailer as Function2<Any?, Any?, Any?>
        ComposerKt.call(composer) {
            MovieDetailScreen(
                movieId = movieId,
                onBack = { onBack() },
                onPlay = { movie(it) },
                onOpenCast = { person(it) },
                onOpenGenre = { _, _, _ -> },
                // The one-click chip: the movie's type, id and title, as EnabledFunction3 reads them.
                onOpenCrew = { id, title, _ -> choice("movie", id.toString(), title) },
                onOpenRelated = { id, title, resolving -> sources(id, title, resolving) },
                onOpenReviews = { id, key -> trailer(id, key) },
                viewModel = viewModel(),
            )
        }
    }
}
