/*
 * Stand-in for androidx.compose.ui.Alignment.Horizontal under the obfuscated name q1.h_2: holds
 * the real alignment, which the stand-ins hand on; a is its bias where it is a BiasAlignment.Horizontal
 * (as Start, CenterHorizontally and End are), and a(...) aligns through the real one.
 */
package q1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public class h_2 {
    public final Alignment.Horizontal real;
    public final float a;

    public h_2(Alignment.Horizontal real) {
        this.real = real;
        this.a = real instanceof BiasAlignment.Horizontal ? ((BiasAlignment.Horizontal) real).getBias() : 0f;
    }

    public int a(int size, int space, m3.m_2 layoutDirection) {
        return real.align(size, space, layoutDirection.real);
    }
}
