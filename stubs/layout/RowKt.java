/*
 * Stand-in for foundation-layout's RowKt's rowMeasurePolicy under the renamed name layout.RowKt: rowMeasurePolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return app.ui.layout.Policies.row(arrangement, alignment, composer);
    }
}
