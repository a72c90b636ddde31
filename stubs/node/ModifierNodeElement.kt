/* Stand-in for compose-ui's ModifierNodeElement under the renamed name node.ModifierNodeElement. */
package node

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
