/*
 * Stand-in for foundation's selection-magnifier lambdas (R8-merged) under the renamed name
 * app.callbacks.CallbackLambda: kind 18 gives the magnifier's centre for a text field's selection
 * manager (app.selection.SelectionManager), Unspecified while the magnifier's size (the
 * app.unit.IntSize in the state) is still zero.
 */
package app.callbacks

import androidx.compose.ui.geometry.Offset
import app.selection.SelectionManager

class CallbackLambda(private val kind: Int, private val manager: Any?, private val size: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val measured = ((size as app.runtime.State).value as app.unit.IntSize).value != 0L
        return if (measured) (manager as SelectionManager).magnifierCenter else Offset.Unspecified
    }
}
