/* Stand-in for ui-graphics' PathNode.RelativeHorizontalTo under the obfuscated name d2.u_2. */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public final class u_2 extends PathNodeStandIn {
    public u_2(float dx) {
        super(new PathNode.RelativeHorizontalTo(dx));
    }
}
