/*
 * Stand-in for foundation-layout's RowMeasurePolicy under the obfuscated name app.ui.layout.w1_2
 * (also b0.w1_2, which it implements).
 */
package app.ui.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class w1_2 extends measure.MeasurePolicy implements b0.w1_2 {
    public w1_2(MeasurePolicy real) {
        super(real);
    }
}
