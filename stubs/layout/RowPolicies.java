/*
 * Stand-in for foundation-layout's RowKt's rowMeasurePolicy under the renamed name layout.RowPolicies: rowPolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return app.ui.layout.Policies.row(arrangement, alignment, composer);
    }
}
