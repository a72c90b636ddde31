/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the obfuscated name d2.f_2:
 * holds the real vector, which the stand-ins hand on.
 */
package d2;

import androidx.compose.ui.graphics.vector.ImageVector;

public class f_2 {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }
}
