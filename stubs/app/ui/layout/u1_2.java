/*
 * Stand-in for foundation-layout's RowKt under the obfuscated name app.ui.layout.u1_2: a is
 * rowMeasurePolicy.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class u1_2 {
    private u1_2() {
    }

    /** rowMeasurePolicy */
    public static w1_2 a(b0.f_2 arrangement, q1.i_2 alignment, Composer composer, int changed) {
        return new w1_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment.real,
                runtime.ComposerHandle.realOf(composer), 0));
    }
}
