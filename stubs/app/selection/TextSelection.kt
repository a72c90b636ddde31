/*
 * Stand-ins for foundation's text-field selection names (internal to foundation) under the renamed
 * names app.selection.*: SelectionManager stands for TextFieldSelectionManager (the toolbar's
 * visibility, the handle state, selection mode, and the magnifier's centre, Unspecified while no
 * handle is dragged); HandleKind for the handle being dragged; SelectionDefaults.spec for the
 * magnifier's spring; SizeUpdateLambda for the magnifier's size callback, which writes the DpSize it
 * gets, in pixels of its density, into the size state as an app.unit.IntSize.
 */
package app.selection

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import app.textfield.HandleState

class SelectionManager {
    @JvmField var toolbarVisible = false
    @JvmField var handleState = HandleState.None
    @JvmField var selectionMode = false
    @JvmField var showFloatingToolbar = false
    var magnifierCenter = Offset.Unspecified

    fun setToolbarVisible(visible: Boolean) { toolbarVisible = visible }

    fun setHandleState(state: HandleState) { handleState = state }

    /** Enters selection mode; the toolbar shows when showFloatingToolbar is true. */
    fun enterSelection(showFloatingToolbar: Boolean) {
        selectionMode = true
        this.showFloatingToolbar = showFloatingToolbar
        toolbarVisible = showFloatingToolbar
        handleState = HandleState.Selection
    }
}

enum class HandleKind { DRAGGED }

object SelectionDefaults {
    @JvmField val spec = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
}

class SizeUpdateLambda(private val density: Density, private val size: app.runtime.StateHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(dpSize: Any?): Any? {
        val s = dpSize as DpSize
        val width = with(density) { s.width.roundToPx() }
        val height = with(density) { s.height.roundToPx() }
        (size as c1.f1_2<Any?>).value = app.unit.IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        return Unit
    }
}
