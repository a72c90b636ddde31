/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name node.UiNodeSetters:
 * the same node factory and setters as p2.i_2.
 */
package node;

public final class UiNodeSetters {
    /** Constructor */
    public static final p2.h_2 factory = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 measurePolicySetter = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 localsSetter = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 keyHashSetter = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 modifierCallback = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 modifierSetter = p2.i_2.d;

    private UiNodeSetters() {
    }
}
