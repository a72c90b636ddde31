/*
 * Binds a ListenerNode to a Broadcaster: create gives a new node the broadcaster, update moves an
 * existing node from one broadcaster's list to another's, and equality goes by the broadcaster
 * alone.
 */
package extractor

import node.ModifierNodeElement

internal class ListenerLink(
  val broadcaster: Broadcaster,
) : ModifierNodeElement<ListenerNode>() {

  override fun create(): ListenerNode {
    return ListenerNode().also { it.broadcaster = broadcaster }
  }

  // Moves the node from its previous broadcaster to the current one.
  override fun update(node: ListenerNode) {
    node.broadcaster?.let { prev -> prev.nodes.remove(node) }
    broadcaster.nodes.add(node)
    node.broadcaster = broadcaster
  }

  /**
   * Hashes only the broadcaster, so the hash agrees with equals.
   */
  override fun hashCode(): Int = broadcaster.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListenerLink) return false
    return broadcaster == other.broadcaster
  }
}
