/*
 * Stand-in for androidx.compose.ui.Alignment.Horizontal under the obfuscated name q1.h_2: holds
 * the real alignment, which the stand-ins hand on.
 */
package q1;

import androidx.compose.ui.Alignment;

public class h_2 {
    public final Alignment.Horizontal real;

    public h_2(Alignment.Horizontal real) {
        this.real = real;
    }
}
