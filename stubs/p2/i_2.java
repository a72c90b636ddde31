/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the obfuscated name
 * p2.i_2: b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy,
 * g SetCompositeKeyHash, h the node block applied on insertion.
 */
package p2;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    private static final ComposeUiNode.Companion N = ComposeUiNode.Companion;
    public static final h_2 b = new h_2(N.getConstructor());
    public static final g_2 d = new g_2(N.getSetModifier());
    public static final g_2 e = new g_2(N.getSetResolvedCompositionLocals());
    public static final g_2 f = new g_2(N.getSetMeasurePolicy());
    public static final g_2 g = new g_2(N.getSetCompositeKeyHash());
    public static final d_2 h = new d_2();

    private i_2() {
    }
}
