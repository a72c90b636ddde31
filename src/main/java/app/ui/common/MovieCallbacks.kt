/*
 * Movie card callbacks, chosen by kind: 0 opens the clicked card's movie through the screen's
 * movie-click callback.
 */
package app.ui.common

class MovieCallbacks(val onMovieClick: Function1<*, *>, val movie: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onMovieClick as (Any?) -> Any?).invoke(movie)
    }
}
