/*
 * Stand-in for foundation-layout's BoxKt under the renamed name app.ui.layout.BoxLayoutKt: Box(modifier),
 * the empty box; rememberBoxMeasurePolicy(alignment, propagateMinConstraints) is the box's measure
 * policy (maybeCachedBoxMeasurePolicy).
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxLayoutKt {
    private BoxLayoutKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        Policies.emptyBox(modifier, composer);
    }

    public static n2.BoxMeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new n2.BoxMeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                measure.MeasurePolicy.alignment(alignment), propagateMinConstraints));
    }
}
