/*
 * Makes the view that shows a media3 player, chosen by kind: 20 is the in-app player's view
 * (media3's PlayerView, i8.d0_2, without its own controls, which the screen draws itself).
 */
package callbacks

import android.content.Context
import androidx.media3.common.Player

class PlayerViewFactory(val player: Player, val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = i8.d0_2(context as Context).apply {
        useController = false
        this.player = this@PlayerViewFactory.player
    }
}
