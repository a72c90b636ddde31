/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.d_2: d Close, e Link, f Remove, h Sync. Its fields keep the vectors that the screens build
 * once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material.icons.filled.SyncKt;

public final class d_2 {
    private d_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 d;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 e;

    public static graphics.ImageVector d() {
        return new graphics.ImageVector(CloseKt.getClose(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(LinkKt.getLink(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector f() {
        return new graphics.ImageVector(RemoveKt.getRemove(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector h() {
        return new graphics.ImageVector(SyncKt.getSync(Icons.Filled.INSTANCE));
    }
}
