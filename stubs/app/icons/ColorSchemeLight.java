/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.icons.ColorSchemeLight: playIcon PlayArrow.
 */
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

public final class ColorSchemeLight {
    private ColorSchemeLight() {
    }

    public static graphics.ImageVector playIcon() {
        return new graphics.ImageVector(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE));
    }
}
