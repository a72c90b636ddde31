/*
 * The last key of androidx.lifecycle.j0_2's TMDB lookup, which breaks the ties of ShowSelector's:
 * the show that first aired earlier comes first (a show without a date last).
 */
package repository

import com.app.mlounge.data.remote.model.TmdbTvShow

class ShowRank(private val kind: Int) : (TmdbTvShow) -> Comparable<*>? {
    override fun invoke(show: TmdbTvShow): Comparable<*>? = show.firstAirDate?.takeIf { it.isNotEmpty() } ?: "\uffff"
}
