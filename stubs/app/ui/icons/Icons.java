/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * app.ui.icons.Icons: defaultIcon KeyboardArrowDown.
 */
package app.ui.icons;

import androidx.compose.material.icons.filled.KeyboardArrowDownKt;

public final class Icons {
    private Icons() {
    }

    public static graphics.ImageVector defaultIcon() {
        return new graphics.ImageVector(KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
