/*
 * Stand-in for Compose ui's CompositionLocalConsumerModifierNode.currentValueOf under the renamed
 * name app.node.NodeLocals: it hands on to the real function for the node.
 */
package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(node: Any, local: CompositionLocal<T>): T =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}
