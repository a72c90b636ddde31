/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.ClearIcons: clear Clear.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;

public final class ClearIcons {
    private ClearIcons() {
    }

    public static graphics.ImageVector clear() {
        return new graphics.ImageVector(ClearKt.getClear(Icons.Filled.INSTANCE));
    }
}
