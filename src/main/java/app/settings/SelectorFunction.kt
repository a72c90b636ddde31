/*
 * The app's list key selectors (lambdas that R8 merged into one class; the kind fixed at
 * construction names the list): a TV show or a cast member is keyed by its TMDB id, an episode by
 * its season and number ("<season>:<episode>").
 */
package app.settings

import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.mlounge.data.remote.model.TmdbTvShow

open class SelectorFunction(@Suppress("unused") val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (item) {
        is TmdbEpisode -> "${item.seasonNumber}:${item.episodeNumber}"
        is TmdbTvShow -> item.id
        is TmdbCastMember -> item.id
        else -> item.hashCode()
    }
}
