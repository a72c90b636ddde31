/* Stand-in for ui-graphics' VectorKt under the renamed name app.vector.VectorPaths: empty is EmptyPath. */
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class VectorPaths extends VectorDefaults {
    public static final List<PathNode> empty = a;
}
