/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.a_2: a Delete, b PlayCircle, c Subtitles. Its fields keep the vectors that the screens build
 * once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.material.icons.filled.SubtitlesKt;

public final class a_2 {
    private a_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 d;

    /** A vector that the screens build once and keep here. */
    public static d2.ImageVector e;

    public static graphics.ImageVector a() {
        return new graphics.ImageVector(DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector b() {
        return new graphics.ImageVector(PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector c() {
        return new graphics.ImageVector(SubtitlesKt.getSubtitles(Icons.Filled.INSTANCE));
    }
}
