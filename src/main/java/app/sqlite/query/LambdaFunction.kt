/*
 * One-argument lambdas that R8 merged into one class, picked by kind. Kind 12 is the movie list's
 * item key (app.ui.MovieCardContent): a movie's TMDB id.
 */
package app.sqlite.query

import com.app.mlounge.data.remote.model.TmdbMovie

class LambdaFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> (p1 as TmdbMovie).id
        else -> throw UnsupportedOperationException("LambdaFunction kind $kind")
    }
}
