/* Stand-in for ui-graphics' PathNode.RelativeLineTo under the obfuscated name d2.v_2. */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public final class v_2 extends PathNodeStandIn {
    public v_2(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}
