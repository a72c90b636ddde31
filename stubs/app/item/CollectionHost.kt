/*
 * Stand-ins for Compose foundation's clickable node under renamed names (SetterReference kind 8,
 * its enabled switch): CollectionHost is app.compat's node with the presses it holds (activeItems),
 * the interaction source they went to (source), its coroutine scope and its hooks;
 * ItemUpdateCoroutine cancels one press in that source (the press becomes a PositionEvent, its
 * Cancel).
 */
package app.item

import app.collections.ObjectMap
import app.player.FlowSource
import app.player.Item
import app.player.PositionEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

interface CollectionHost : app.compat.CollectionHost {
    val activeItems: ObjectMap

    val source: FlowSource?

    fun scope(): CoroutineScope

    fun onActivated()

    fun onDeactivated()
}

class ItemUpdateCoroutine(
    private val host: CollectionHost,
    private val item: Item,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.source?.emit(PositionEvent(item))
    }
}
