/* Stand-in for ui-graphics' VectorKt under the renamed name app.vector.VectorDefaults: emptyPath is EmptyPath. */
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class VectorDefaults extends d2.j0_2 {
    public static final List<PathNode> emptyPath = a;
}
