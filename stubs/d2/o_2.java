/* Stand-in for ui-graphics' PathNode.MoveTo under the obfuscated name d2.o_2. */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public final class o_2 extends PathNodeStandIn {
    public o_2(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}
