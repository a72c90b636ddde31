/*
 * Stand-ins for Compose foundation's text context menu under renamed names (SetterReference kind
 * 5, tryShowContextMenu): ContextMenuHost is the modifier node that shows the menu (app.player's
 * host, with the node's coroutine scope), MenuLaunchAction the request to open the menu at a
 * position, handed to app.player's MenuState.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope

interface ContextMenuHost : app.player.ContextMenuHost {
    fun scope(): CoroutineScope
}

class MenuLaunchAction(@JvmField val host: ContextMenuHost, @JvmField val position: Long) : app.player.MenuLaunchAction
