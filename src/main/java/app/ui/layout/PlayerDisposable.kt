/*
 * What a player's disposable effect undoes when it leaves the composition, chosen by kind. Kind 3
 * takes the listener that the effect added off the player's listeners.
 */
package app.ui.layout

import app.player.DownloadJob

class PlayerDisposable(private val kind: Int, private val player: Any?, private val listener: Any?) : c1.k0_2 {
    override fun dispose() {
        (player as DownloadJob).listeners.remove(listener)
    }
}
