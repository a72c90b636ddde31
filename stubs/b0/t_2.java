/*
 * Stand-in for foundation-layout's ColumnKt under the obfuscated name b0.t_2: a is
 * columnMeasurePolicy.
 */
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class t_2 {
    private t_2() {
    }

    /** columnMeasurePolicy */
    public static u_2 a(f_2 arrangement, q1.h_2 alignment, Composer composer, int changed) {
        return new u_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, alignment.real,
                runtime.ComposerHandle.realOf(composer), 0));
    }
}
