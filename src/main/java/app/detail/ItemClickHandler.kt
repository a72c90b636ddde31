/*
 * Long-click actions of the list rows, which R8 merged into one class by kind: kind 0 adds a live
 * TV channel to the favourites or takes it out.
 */
package app.detail

import app.coroutine2.LiveTvViewModel
import com.app.alnezo.data.remote.model.IptvChannel

class ItemClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (first as LiveTvViewModel).toggleFavorite(second as IptvChannel)
            else -> error("ItemClickHandler kind $kind")
        }
    }
}
