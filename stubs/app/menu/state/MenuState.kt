/*
 * Stand-ins for Compose foundation's context-menu state under renamed names: MenuState is
 * app.player's MenuState, and MenuStateKey.key the composition local a node reads it from
 * (app.node.NodeLocals.currentValueOf).
 */
package app.menu.state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

typealias MenuState = app.player.MenuState

object MenuStateKey {
    @JvmField
    val key: ProvidableCompositionLocal<MenuState?> = staticCompositionLocalOf { null }
}
