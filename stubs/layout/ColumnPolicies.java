/*
 * Stand-in for foundation-layout's ColumnKt's columnMeasurePolicy under the renamed name layout.ColumnPolicies: columnPolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static app.ui.layout.MeasureResult columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return app.ui.layout.Policies.column(arrangement, alignment, composer);
    }
}
