/*
 * Stand-ins for androidx.compose.ui.layout.LayoutCoordinates under renamed names: node.ProgressState
 * (also app.layout.LayoutHandle) wraps real coordinates (state().isReady is their isAttached);
 * LayoutNodeUtils.layoutNodeOf is requireLayoutCoordinates, whose measure is localBoundingBoxOf and
 * whose node() is the box's top-left offset.
 */
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

class ProgressState(@JvmField val real: LayoutCoordinates) {
    val isReady: Boolean get() = real.isAttached

    fun state(): ProgressState = this

    fun measure(child: ProgressState, clipBounds: Boolean): Box = Box(real.localBoundingBoxOf(child.real, clipBounds))

    class Box(@JvmField val rect: Rect) {
        fun node(): Offset = rect.topLeft
    }
}

object LayoutNodeUtils {
    @JvmStatic
    fun layoutNodeOf(node: Modifier.Node): ProgressState = ProgressState(node.requireLayoutCoordinates())
}
