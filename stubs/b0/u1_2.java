/*
 * Stand-in for foundation-layout's RowKt under the obfuscated name b0.u1_2: a is rowMeasurePolicy,
 * as app.ui.layout.u1_2.a.
 */
package b0;

import androidx.compose.runtime.Composer;

public final class u1_2 {
    private u1_2() {
    }

    public static app.ui.layout.w1_2 a(f_2 arrangement, q1.i_2 alignment, Composer composer, int changed) {
        return app.ui.layout.u1_2.a(arrangement, alignment, composer, changed);
    }
}
