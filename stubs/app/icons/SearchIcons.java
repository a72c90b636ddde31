/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.SearchIcons: search Search.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

public final class SearchIcons {
    private SearchIcons() {
    }

    public static graphics.ImageVector search() {
        return new graphics.ImageVector(SearchKt.getSearch(Icons.Filled.INSTANCE));
    }
}
