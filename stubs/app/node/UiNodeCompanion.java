/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the renamed name app.node.UiNodeCompanion:
 * the same node factory and setters as p2.i_2.
 */
package app.node;

public final class UiNodeCompanion {
    /** Constructor */
    public static final p2.h_2 nodeFactory = p2.i_2.b;
    /** SetMeasurePolicy */
    public static final p2.g_2 setMeasurePolicy = p2.i_2.f;
    /** SetResolvedCompositionLocals */
    public static final p2.g_2 setLocals = p2.i_2.e;
    /** SetCompositeKeyHash */
    public static final p2.g_2 setKeyHash = p2.i_2.g;
    /** the node block applied on insertion */
    public static final p2.d_2 applyOnDeactivated = p2.i_2.h;
    /** SetModifier */
    public static final p2.g_2 setModifier = p2.i_2.d;

    private UiNodeCompanion() {
    }
}
