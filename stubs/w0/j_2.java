/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.j_2: c Check, d MusicNote, e PlayArrow, g Tv. Its fields keep the vectors that the screens
 * build once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.TvKt;

public final class j_2 {
    private j_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 b;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 c;

    /** A vector that the screens build once and keep here. */
    public static d2.ImageVector e;

    public static graphics.ImageVector c() {
        return new graphics.ImageVector(CheckKt.getCheck(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector d() {
        return new graphics.ImageVector(MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector g() {
        return new graphics.ImageVector(TvKt.getTv(Icons.Filled.INSTANCE));
    }
}
