/*
 * Plain stand-ins for Compose's focus internals under the renamed names of package focus, as the
 * focus pass of DispatchFunction (kind 19) and its request (kind 18) use them: FocusStateImpl,
 * FocusEventModifierNode, FocusTargetNode, FocusOwner, FocusInvalidationManager (the target nodes
 * and event nodes queued for the pass) and FocusRequests.
 */
package focus

import modifier.ModifierNode

enum class FocusStateImpl { Active, ActiveParent, Captured, Inactive }

interface FocusEventModifierNode {
    fun onFocusEvent(focusState: FocusStateImpl)
}

open class FocusTargetNode : ModifierNode() {
    var focusState = FocusStateImpl.Inactive
    val node: ModifierNode get() = this

    /** The real node recomputes its focus properties here; the stand-in holds none. */
    fun invalidateFocus() {}
}

class FocusOwner(val rootFocusNode: FocusTargetNode) {
    var activeFocusTargetNode: FocusTargetNode? = null

    fun clearOwnerFocus() {
        activeFocusTargetNode = null
    }
}

class FocusInvalidationManager(val focusOwner: FocusOwner) {
    val focusTargetNodes = HashSet<FocusTargetNode>()
    val focusEventNodes = FocusEventNodes()
    var invalidationScheduled = false
}

object FocusRequests {
    /** Gives the node focus; true as it is granted. */
    @JvmStatic
    fun requestFocus(node: FocusTargetNode): Boolean {
        node.focusState = FocusStateImpl.Active
        return true
    }
}
