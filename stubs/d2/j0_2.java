/*
 * Stand-in for ui-graphics' VectorKt under the obfuscated name d2.j0_2: a is EmptyPath, the
 * default clip path. Its renamed names (app.vector.VectorDefaults, VectorPaths, IconPathData)
 * extend it.
 */
package d2;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.List;

public class j0_2 {
    public static final List<PathNode> a = VectorKt.getEmptyPath();

    protected j0_2() {
    }
}
