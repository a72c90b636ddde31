/*
 * Stand-in for androidx.compose.ui.Modifier.Node under the renamed name modifier.ConnectionState:
 * isReady is isAttached, and a node that is a node.AttachHook answers shouldAutoInvalidate with
 * its isDetachable.
 */
package modifier

import androidx.compose.ui.Modifier
import node.AttachHook

abstract class ConnectionState : Modifier.Node() {
    val isReady: Boolean get() = isAttached

    override val shouldAutoInvalidate: Boolean
        get() = (this as? AttachHook)?.isDetachable() ?: true
}
