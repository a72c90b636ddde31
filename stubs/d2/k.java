/* Stand-in for ui-graphics' PathNode.Close under the obfuscated name d2.k: c is the one Close. */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public final class k extends PathNodeStandIn {
    public static final k c = new k();

    private k() {
        super(PathNode.Close.INSTANCE);
    }
}
