/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode under the renamed name p2.ComposeUiNode:
 * Companion is its companion.
 */
package p2;

public final class ComposeUiNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
