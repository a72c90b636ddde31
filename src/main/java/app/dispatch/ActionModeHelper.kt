/*
 * Holds the state for showing a text context menu over a view: the current ActionMode, a pending
 * task, a hide runnable, and DispatchProvider callbacks of kinds 0 to 2. The kind 0 callback feeds
 * the PlayerController observer. show() runs an ActionBlock for the request inside a SessionBlock
 * that uses the shared mutex.
 */
package app.dispatch

import android.view.ActionMode
import android.view.View
import app.core.ActionBlock
import app.filter.PlayerController
import app.session.Session
import app.session.SessionBlock
import app.session.SessionMutex
import app.tasks.TaskHandle
import app.textmenu.MenuState
import app.textmenu.TextContextMenuState
import kotlinx.coroutines.coroutineScope

class ActionModeHelper(
    val view: View,
    val onItemClick: (Any?) -> Unit,
    val contentProvider: () -> Any?
) : MenuState {
    val mutex = SessionMutex()
    var actionMode: ActionMode? = null
    var pendingCallback: TaskHandle? = null
    var hideRunnable: Runnable? = null
    val observer: PlayerController = PlayerController(DispatchProvider(this, 0))
    val dataCallback: DispatchProvider = DispatchProvider(this, 1)
    val positionCallback: DispatchProvider = DispatchProvider(this, 2)

    override suspend fun show(request: TextContextMenuState) {
		coroutineScope(SessionBlock(Session.Default ,mutex ,ActionBlock(this ,request ,null ,2) ,null))
    }
}
