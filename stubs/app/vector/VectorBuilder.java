/*
 * Stand-in for ui-graphics' ImageVector.Builder under the renamed name app.vector.VectorBuilder, a
 * link of the d2.e_2 chain: addPath is d2.e_2.a, build d2.e_2.b.
 */
package app.vector;

import java.util.List;

public class VectorBuilder extends d2.e_2 {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** addPath(pathData, fillType, fill) */
    public static void addPath(d2.e_2 builder, List<?> nodes, int fillType, x1.s0_2 fill) {
        d2.e_2.a(builder, nodes, fillType, fill);
    }

    public final graphics.ImageVector build() {
        return b();
    }
}
