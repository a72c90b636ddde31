/*
 * Stand-in for androidx.compose.ui.Alignment under the obfuscated name q1.j_2: holds the real
 * alignment, which the stand-ins hand on.
 */
package q1;

import androidx.compose.ui.Alignment;

public class j_2 {
    public final Alignment real;

    public j_2(Alignment real) {
        this.real = real;
    }
}
