/* Stand-in for ui-graphics' PathNode.RelativeVerticalTo under the obfuscated name d2.a0_2. */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public final class a0_2 extends PathNodeStandIn {
    public a0_2(float dy) {
        super(new PathNode.RelativeVerticalTo(dy));
    }
}
