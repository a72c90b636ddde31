/*
 * The key functions of the movie page's rows, by kind, as (index, item) -> key: 22 a related
 * movie's, 23 a cast member's. The key is the id with the index, as a person or title may stand
 * twice in one list.
 */
package app.keys

import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbMovie

class ItemKeySelector(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = when (kind) {
        22 -> "movie_${(item as TmdbMovie).id}_$index"
        else -> "cast_${(item as TmdbCastMember).id}_$index"
    }
}
