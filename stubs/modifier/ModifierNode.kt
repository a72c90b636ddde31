/*
 * Plain stand-in for Compose's Modifier.Node internals under the renamed name modifier.ModifierNode:
 * the node's kind bits, the kinds of the nodes below it, its parent in the chain, whether it is
 * attached and the layout node that holds it (the focus pass of DispatchFunction kind 19 walks them).
 */
package modifier

import node.LayoutNode

open class ModifierNode {
    var kindSet = 0
    var aggregateChildKindSet = 0
    var parent: ModifierNode? = null
    var isAttached = false
    var layoutNode: LayoutNode? = null
}
