/*
 * Stand-in for foundation-layout's ColumnKt under the obfuscated name app.ui.layout.t_2: a is
 * columnMeasurePolicy, as b0.t_2.a.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;

public final class t_2 {
    private t_2() {
    }

    public static b0.u_2 a(b0.f_2 arrangement, q1.h_2 alignment, Composer composer, int changed) {
        return b0.t_2.a(arrangement, alignment, composer, changed);
    }
}
