/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.SelectIcon: get CheckCircle.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;

public final class SelectIcon {
    private SelectIcon() {
    }

    public static graphics.ImageVector get() {
        return new graphics.ImageVector(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
    }
}
