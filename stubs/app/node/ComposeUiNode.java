/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name app.node.ComposeUiNode:
 * the same node factory and setters as p2.i_2.
 */
package app.node;

public final class ComposeUiNode {
    /** Constructor */
    public static final p2.h_2 CONSTRUCTOR = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 SET_MEASURE_POLICY = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 SET_COMPOSITION_CONTEXT = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 SET_HASH = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 NODE_MODIFIER_SETTER = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 SET_MODIFIER = p2.i_2.d;

    private ComposeUiNode() {
    }
}
