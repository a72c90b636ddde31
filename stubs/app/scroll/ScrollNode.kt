/*
 * Stand-ins for Compose foundation's bring-into-view internals under renamed names: the node that
 * scrolls a request into view (ScrollNode: its scroller, pending requests and flags), the
 * animation it runs and its spec. Only the members that the app's scroll helper calls.
 */
package app.scroll

import app.gesture.ScrollPriority
import kotlinx.coroutines.Job

interface Scroller {
    suspend fun scroll(priority: ScrollPriority, block: suspend () -> Unit)
}

interface ScrollRequests {
    fun resumeAll()

    fun cancelAll(cause: Throwable?)
}

interface ScrollNode {
    var isAnimating: Boolean
    var isTracking: Boolean
    val scroller: Scroller
    val requests: ScrollRequests
}

interface ScrollSpec

interface ScrollAnimation {
    suspend fun animate(node: ScrollNode, spec: ScrollSpec, offset: Long, job: Job)
}
