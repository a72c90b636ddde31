/*
 * Stand-in for kotlinx.coroutines' latest-value lambda under the renamed name app.core.StreamFetchTask
 * (kind 0): it runs the collector's suspending block on one emitted value. Kind 15 is the block a
 * bring-into-view node (extractor.NtvStreamSource) launches for its own responder: it queues the
 * child's bounds with the responder (app.scroll.ScrollContainer) and waits until they are in view.
 */
package app.core

import app.scroll.BringRequest
import app.scroll.ScrollContainer
import extractor.NtvStreamSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import node.ProgressState
import providers.DeviceSupplier

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class StreamFetchTask(
    val block: Any?,
    val value: Any?,
    val scope: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(first, second, third, kind)

    suspend fun invokeSuspend(): Any? = ((block as Any) as suspend (Any?) -> Any?)(value)

    override suspend fun invoke(p1: CoroutineScope) {
        if (kind != 15) return
        val source = block as NtvStreamSource
        val container = source.session as? ScrollContainer ?: return
        val bounds = { NtvStreamSource.resolveSource(source, value as ProgressState, scope as DeviceSupplier) }
        if (bounds() == null || ScrollContainer.isInView(container, bounds()!!, 0L, 0L, 3)) return
        suspendCancellableCoroutine<Unit> { container.queue.requests.add(BringRequest(bounds, it)) }
    }
}
