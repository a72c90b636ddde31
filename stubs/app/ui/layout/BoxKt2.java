/*
 * Stand-in for foundation-layout's ColumnKt and RowKt, merged under the renamed name
 * app.ui.layout.BoxKt2: columnPolicy (columnMeasurePolicy), rowMeasure (rowMeasurePolicy).
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;

public final class BoxKt2 {
    private BoxKt2() {
    }

    public static MeasureResult columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment, composer);
    }

    public static layout.RowPolicy rowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return Policies.row(arrangement, alignment, composer);
    }
}
