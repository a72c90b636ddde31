/*
 * Stand-ins for Compose foundation's press interactions under app-looking names, with only what
 * the app's helpers call: Item is PressInteraction.Press (its position), PositionEvent its Cancel
 * and DelayedPosition its Release; FlowSource is the MutableInteractionSource they are emitted
 * into. The text context menu's host, state and launch action (ContextMenuHost, MenuState,
 * MenuLaunchAction) stand beside them.
 */
package app.player

import androidx.compose.foundation.interaction.Interaction

class Item(val position: Long) : Interaction

class PositionEvent(val item: Item) : Interaction

class DelayedPosition(val item: Item) : Interaction

interface FlowSource {
    suspend fun emit(interaction: Interaction)
}

interface MenuLaunchAction

interface MenuState {
    fun show(request: MenuLaunchAction)
}

interface ContextMenuHost {
    val pendingAction: (() -> Unit)?
}
