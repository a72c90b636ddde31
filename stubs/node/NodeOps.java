/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name node.NodeOps:
 * the same node factory and setters as p2.i_2.
 */
package node;

public final class NodeOps {
    /** Constructor */
    public static final p2.h_2 create = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 setPolicy = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 setLocals = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 setKeyHash = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 nodeUpdate = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 setModifier = p2.i_2.d;

    private NodeOps() {
    }
}
