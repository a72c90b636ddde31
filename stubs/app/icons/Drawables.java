/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.Drawables: close Close, getIcon Sync.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SyncKt;

public final class Drawables {
    private Drawables() {
    }

    public static graphics.ImageVector close() {
        return new graphics.ImageVector(CloseKt.getClose(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector getIcon() {
        return new graphics.ImageVector(SyncKt.getSync(Icons.Filled.INSTANCE));
    }
}
