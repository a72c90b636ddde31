/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.g_2: c Source, d Favorite, f Pause. Its fields keep the vectors that the screens build once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SourceKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.PauseKt;

public final class g_2 {
    private g_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 c;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 e;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 j;

    public static graphics.ImageVector c() {
        return new graphics.ImageVector(SourceKt.getSource(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector d() {
        return new graphics.ImageVector(FavoriteKt.getFavorite(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector f() {
        return new graphics.ImageVector(PauseKt.getPause(Icons.Filled.INSTANCE));
    }
}
