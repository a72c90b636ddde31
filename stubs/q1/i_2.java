/*
 * Stand-in for androidx.compose.ui.Alignment.Vertical under the obfuscated name q1.i_2: holds the
 * real alignment, which the stand-ins hand on.
 */
package q1;

import androidx.compose.ui.Alignment;

public class i_2 {
    public final Alignment.Vertical real;

    public i_2(Alignment.Vertical real) {
        this.real = real;
    }
}
