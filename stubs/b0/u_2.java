/*
 * Stand-in for foundation-layout's ColumnMeasurePolicy under the obfuscated name b0.u_2.
 * A link of the measure.MeasurePolicy chain; app.ui.layout.ColumnMeasurePolicy extends it.
 */
package b0;

import androidx.compose.ui.layout.MeasurePolicy;

public class u_2 extends measure.MeasurePolicy {
    public u_2(MeasurePolicy real) {
        super(real);
    }
}
