/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.b_2: e Refresh, f Settings, g SubtitlesOff. Its fields keep the vectors that the screens
 * build once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.SubtitlesOffKt;

public final class b_2 {
    private b_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.ImageVector g;

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector f() {
        return new graphics.ImageVector(SettingsKt.getSettings(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector g() {
        return new graphics.ImageVector(SubtitlesOffKt.getSubtitlesOff(Icons.Filled.INSTANCE));
    }
}
