/*
 * The keys by which androidx.lifecycle.j0_2's TMDB lookup orders a show search's results, the
 * smallest first: kind 28 puts shows with a poster first, kind 29 the better rated.
 */
package selectors

import com.app.mlounge.data.remote.model.TmdbTvShow

class ShowSelector(private val kind: Int) : (TmdbTvShow) -> Comparable<*>? {
    override fun invoke(show: TmdbTvShow): Comparable<*>? =
        if (kind == 28) show.posterPath.isNullOrEmpty() else -(show.voteAverage ?: 0.0)
}
