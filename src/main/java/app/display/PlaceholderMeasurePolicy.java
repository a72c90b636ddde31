/*
 * Measures a box at exactly the width and height ConstraintUtils reads from the constraints. It
 * ignores all measurables and places nothing, through the no-op SwitchFunction(0).
 */
package app.display;

import java.util.List;

import app.layout.BoxMeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.measure.ConstraintUtils;

public final class PlaceholderMeasurePolicy implements BoxMeasurePolicy {
    public static final PlaceholderMeasurePolicy INSTANCE = new PlaceholderMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        return MeasureScope.layout(measureScope, ConstraintUtils.widthOf(constraints), ConstraintUtils.heightOf(constraints), new SwitchFunction(0));
    }
}
