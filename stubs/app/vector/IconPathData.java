/* Stand-in for ui-graphics' VectorKt under the renamed name app.vector.IconPathData: EMPTY_PATH is EmptyPath. */
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class IconPathData extends VectorPaths {
    public static final List<PathNode> EMPTY_PATH = a;
}
