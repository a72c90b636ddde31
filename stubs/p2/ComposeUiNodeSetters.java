/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name p2.ComposeUiNodeSetters:
 * the same node factory and setters as p2.i_2.
 */
package p2;

public final class ComposeUiNodeSetters {
    /** Constructor */
    public static final p2.h_2 Constructor = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 SetMeasurePolicy = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 SetCompositionContext = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 SetCompositeKeyHash = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 SetCompositionLocals = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 SetModifier = p2.i_2.d;

    private ComposeUiNodeSetters() {
    }
}
