/*
 * A lazy grid's key by index over a list held in a state: kind 1 is the music grid of albums and
 * artists (LazyContentLambda's kind 1), keyed by the item's page URL; any other item by its
 * position.
 */
package app.core

import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicArtist

class VisibilityLambda(private val items: app.coroutine.k3_2<*>, @Suppress("unused") private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return when (val item = (items.value as List<*>)[i]) {
            is MusicAlbum -> "album:" + item.url
            is MusicArtist -> "artist:" + item.url
            else -> i
        }
    }
}
