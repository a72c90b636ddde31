/*
 * Stand-in for foundation-layout's ColumnKt under the renamed name app.ui.layout.ColumnPolicies:
 * columnMeasurePolicy.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasureResult columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment, composer);
    }
}
