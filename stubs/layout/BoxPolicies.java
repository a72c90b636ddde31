/*
 * Stand-in for foundation-layout's BoxKt's maybeCachedBoxMeasurePolicy under the renamed name layout.BoxPolicies: boxPolicy.
 */
package layout;

import androidx.compose.runtime.Composer;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static measure.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return app.ui.layout.Policies.box(alignment, propagateMinConstraints);
    }
}
