/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name uinode.ComposeUiNodes:
 * the same node factory and setters as p2.i_2.
 */
package uinode;

public final class ComposeUiNodes {
    /** Constructor */
    public static final p2.h_2 factory = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 setMeasurePolicy = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 setLocalMap = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 setKeyHash = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 applyOnRealize = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 setModifier = p2.i_2.d;

    private ComposeUiNodes() {
    }
}
