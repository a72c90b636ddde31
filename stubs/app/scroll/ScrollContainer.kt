/*
 * Stand-ins for Compose foundation's scrollable bring-into-view responder (ContentInViewNode and its
 * request queue, internal to foundation 1.7) under renamed names in app.scroll, as
 * app.core.DispatchTask kinds 10 and 23 read them: the viewport size (an IntSize packed as width
 * high, height low), the pending requests, the focused child's bounds, and the distance that
 * brings a rectangle into the viewport along the scroll axis.
 */
package app.scroll

import app.geometry.Bounds
import app.sync.SyncSession
import app.vector.ItemVector
import kotlin.coroutines.Continuation
import kotlin.math.abs

class ScrollContainer(@JvmField val vertical: Boolean) : SyncSession {
    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    val queue = RequestQueue()

    @JvmField
    var trackingFocusedChild: Boolean = false

    @JvmField
    var focusedChildBounds: () -> Any? = { null }

    /** The offset (packed x high, y low) that moves bounds into a viewport of the given size. */
    fun offsetToBringIntoView(bounds: Bounds, size: Long, @Suppress("UNUSED_PARAMETER") flags: Long): Long {
        val rect = bounds.real
        val distance = if (vertical) {
            distance(rect.top, rect.bottom, (size and 0xffffffffL).toInt().toFloat())
        } else {
            distance(rect.left, rect.right, (size ushr 32).toInt().toFloat())
        }
        val x = if (vertical) 0f else distance
        val y = if (vertical) distance else 0f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        /** Whether bounds lie in the viewport; mask bit 1 takes the container's viewport size, bit 2 no offset. */
        @JvmStatic
        fun isInView(container: ScrollContainer, bounds: Bounds, size: Long, offset: Long, mask: Int): Boolean {
            val viewport = if (mask and 1 != 0) container.viewportSize else size
            val shifted = if (mask and 2 != 0) bounds else bounds.translate(offset)
            return container.offsetToBringIntoView(shifted, viewport, 0L) == 0L
        }

        /** The scroll distance that brings the newest pending request (else the focused child) into view. */
        @JvmStatic
        fun computeTarget(container: ScrollContainer, @Suppress("UNUSED_PARAMETER") animator: ScrollAnimator, size: Long): Float {
            val viewport = if (size == 0L) container.viewportSize else size
            val requests = container.queue.requests
            val bounds = (if (requests.size > 0) (requests.content[requests.size - 1] as BringRequest).currentBounds() else null)
                ?: if (container.trackingFocusedChild) container.focusedChildBounds() else null
            if (bounds !is Bounds) return 0f
            val offset = container.offsetToBringIntoView(bounds, viewport, 0L)
            return Float.fromBits((if (container.vertical) offset and 0xffffffffL else offset ushr 32).toInt())
        }

        private fun distance(leading: Float, trailing: Float, size: Float): Float = when {
            leading >= 0f && trailing <= size -> 0f
            leading < 0f && trailing > size -> 0f
            abs(leading) < abs(trailing - size) -> leading
            else -> trailing - size
        }
    }
}

class RequestQueue {
    @JvmField
    val requests = ItemVector()
}

/** A pending bring-into-view request: its current bounds and the caller waiting on it. */
class BringRequest(@JvmField val currentBounds: () -> Any?, @JvmField val continuation: Continuation<Unit>)

/** The scroll animation's target: the distance still to scroll. */
class ScrollTarget {
    @JvmField
    var offset: Float = 0f
}

class ScrollAnimator
