/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the obfuscated name a3.r0_2: holds the
 * real text style, which the stand-ins hand on.
 */
package a3;

import androidx.compose.ui.text.TextStyle;

public class r0_2 {
    public final TextStyle real;

    public r0_2(TextStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
