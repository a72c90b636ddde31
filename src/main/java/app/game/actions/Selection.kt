/*
 * Whether a dialog's visibility flag is set: the back handler (app.core.DispatchTask kind 12)
 * closes an open dialog before it counts presses towards leaving the app.
 */
package app.game.actions

import app.coroutine.StateHolder

fun isSelected(state: StateHolder<Boolean>): Boolean = state.value
