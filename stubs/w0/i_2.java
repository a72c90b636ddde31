/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.i_2: c DownloadDone, d FilterList, e Movie, f TouchApp. Its fields keep the vectors that the
 * screens build once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadDoneKt;
import androidx.compose.material.icons.filled.FilterListKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.TouchAppKt;

public final class i_2 {
    private i_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 b;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 c;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 g;

    public static graphics.ImageVector c() {
        return new graphics.ImageVector(DownloadDoneKt.getDownloadDone(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector d() {
        return new graphics.ImageVector(FilterListKt.getFilterList(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(MovieKt.getMovie(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector f() {
        return new graphics.ImageVector(TouchAppKt.getTouchApp(Icons.Filled.INSTANCE));
    }
}
