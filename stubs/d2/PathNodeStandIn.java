/*
 * The common part of the stand-ins for ui-graphics' PathNode subclasses (d2.o_2, d2.v_2, d2.u_2,
 * d2.a0_2, d2.k): each holds the real node, which the vector builder d2.e_2 adds.
 */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;

public abstract class PathNodeStandIn {
    public final PathNode real;

    protected PathNodeStandIn(PathNode real) {
        this.real = real;
    }
}
