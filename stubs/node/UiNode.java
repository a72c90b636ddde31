/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode under the renamed name node.UiNode:
 * Companion is its companion.
 */
package node;

public final class UiNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
