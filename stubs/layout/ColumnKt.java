/*
 * Stand-in for foundation-layout's ColumnKt's columnMeasurePolicy under the renamed name layout.ColumnKt: columnMeasurePolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static app.ui.layout.MeasureResult columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return app.ui.layout.Policies.column(arrangement, alignment, composer);
    }
}
