/*
 * Stand-ins for Compose foundation's clickable internals under renamed names: the node that shows
 * a press after the tap indication delay (CollectionHost: whether it is still attached, and the
 * press it shows) and that delay (Timing.DELAY_MS, the platform's tap timeout).
 */
package app.compat

import app.player.Item

interface CollectionHost {
    fun isActive(): Boolean

    var currentItem: Item?
}

object Timing {
    const val DELAY_MS = 100L
}
