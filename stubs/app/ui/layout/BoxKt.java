/*
 * Stand-in for foundation-layout's BoxKt and ColumnKt, merged under the renamed name
 * app.ui.layout.BoxKt: boxMeasurePolicy (maybeCachedBoxMeasurePolicy), Box(modifier) (the empty
 * box), measureColumn and boxMeasure (columnMeasurePolicy).
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxKt {
    private BoxKt() {
    }

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        Policies.emptyBox(modifier, composer);
    }

    public static MeasureResult measureColumn(Object arrangement, Object alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment, composer);
    }

    public static MeasureResult boxMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment, composer);
    }
}
