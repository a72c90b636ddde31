/*
 * Stand-in for the static fields in which the material icons that the screens build are kept,
 * merged by R8 under the obfuscated name w0.e_2; I is Icons.Filled.Audiotrack, J Icons.Filled.PlayArrow.
 */
package w0;


public final class e_2 {
    private e_2() {
    }

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 b;

    /** A vector that the screens build once and keep here. */
    public static d2.f_2 d;

    /** Icons.Filled.Audiotrack */
    public static graphics.ImageVector I() {
        return new graphics.ImageVector(androidx.compose.material.icons.filled.AudiotrackKt.getAudiotrack(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.PlayArrow */
    public static graphics.ImageVector J() {
        return new graphics.ImageVector(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
