/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name
 * app.ui.node.ComposeUiNodes: nodes is the companion the decompiled layouts touch.
 */
package app.ui.node;

public final class ComposeUiNodes {
    public static final Object nodes = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodes() {
    }
}
