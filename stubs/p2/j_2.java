/*
 * Stand-in for androidx.compose.ui.node.LayoutNode's companion under the obfuscated name p2.j_2
 * (t is the companion the decompiled layouts touch).
 */
package p2;

public final class j_2 {
    public static final Object t = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j_2() {
    }
}
