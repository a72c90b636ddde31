/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the obfuscated name
 * w0.c_2: b ArrowUpward, e CheckCircle, h PlayCircleOutline. Its fields keep the vectors that the screens build
 * once.
 */
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowUpwardKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.PlayCircleOutlineKt;

public final class c_2 {
    private c_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 f;

    public static graphics.ImageVector b() {
        return new graphics.ImageVector(ArrowUpwardKt.getArrowUpward(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector e() {
        return new graphics.ImageVector(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
    }

    public static graphics.ImageVector h() {
        return new graphics.ImageVector(PlayCircleOutlineKt.getPlayCircleOutline(Icons.Filled.INSTANCE));
    }
}
