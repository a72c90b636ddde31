/*
 * Plain stand-in for Compose's LayoutNode and its NodeChain under the renamed names node.LayoutNode
 * and node.DelegatableNodes: a layout node's parent and the head and tail of its modifier chain;
 * requireLayoutNode gives the layout node that holds a modifier node.
 */
package node

import modifier.ModifierNode

class LayoutNode(val parent: LayoutNode?, val nodes: NodeChain)

class NodeChain(val head: ModifierNode, val tail: ModifierNode)

object DelegatableNodes {
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}
