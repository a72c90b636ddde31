/*
 * A helper of the stand-ins: the measure policies of foundation-layout's BoxKt, ColumnKt and RowKt (maybeCachedBoxMeasurePolicy,
 * columnMeasurePolicy, rowMeasurePolicy) for the renamed policy functions (BoxKt, BoxKt2,
 * ColumnPolicies, layout.BoxPolicies, ColumnPolicies, RowPolicies, ColumnKt, RowKt): each takes a
 * renamed or real arrangement and alignment and gives the most derived renamed policy.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class Policies {
    private Policies() {
    }

    public static measure.MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(measure.MeasurePolicy.alignment(alignment), propagateMinConstraints));
    }

    public static MeasureResult column(Object arrangement, Object alignment, Composer composer) {
        return new MeasureResult(ColumnKt.columnMeasurePolicy(measure.MeasurePolicy.vertical(arrangement),
                measure.MeasurePolicy.horizontalAlignment(alignment), runtime.ComposerHandle.realOf(composer), 0));
    }

    public static layout.RowPolicy row(Object arrangement, Object alignment, Composer composer) {
        return new layout.RowPolicy(RowKt.rowMeasurePolicy(measure.MeasurePolicy.horizontal(arrangement),
                measure.MeasurePolicy.verticalAlignment(alignment), runtime.ComposerHandle.realOf(composer), 0));
    }

    public static void emptyBox(androidx.compose.ui.Modifier modifier, Composer composer) {
        BoxKt.Box(q1.r_2.real(modifier), runtime.ComposerHandle.realOf(composer), 0);
    }
}
