/*
 * A group of the app's own lambdas that R8 merged into one class and put in the kotlinx.coroutines
 * package; the kind fixed at construction picks the body. app.playback.Actions makes kinds 18 and
 * 19: the bodies of Actions.ACTION_TERTIARY and ACTION_QUATERNARY, which no code reads, so nothing
 * calls them. Kinds 9 to 15, 28 and 29 are list key selectors of (index, item): the TV page's rows
 * of cast and shows (app.ref.LazyListBuilder) key each card by its index and TMDB id.
 */
package kotlinx.coroutines

import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbTvShow

class a_2(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = when (item) {
        is TmdbCastMember -> "$index-${item.id}"
        is TmdbTvShow -> "$index-${item.id}"
        else -> "$index"
    }
}
