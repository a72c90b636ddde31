/*
 * Long-click actions of the list rows, which R8 merged into one class by kind: kind 0 adds a live
 * TV channel to the favourites or takes it out; kinds 2, 6 and 10 hand a row's item to its click
 * callback (a subtitle result, an artist, a language of ItemRenderer), kind 7 the same with the
 * item first (a track).
 */
package app.detail

import app.coroutine2.LiveTvViewModel
import com.app.alnezo.data.remote.model.IptvChannel

class ItemClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (first as LiveTvViewModel).toggleFavorite(second as IptvChannel)
            2, 6, 10 -> @Suppress("UNCHECKED_CAST") (first as (Any?) -> Any?).invoke(second)
            7 -> @Suppress("UNCHECKED_CAST") (second as (Any?) -> Any?).invoke(first)
            else -> error("ItemClickHandler kind $kind")
        }
    }
}
