/*
 * Stand-in for foundation-layout's ColumnMeasurePolicy under the renamed name app.ui.layout.MeasureResult, the most derived link of the b0.u_2 chain: every column policy stand-in gives one.
 */
package app.ui.layout;

public class MeasureResult extends layout.ColumnPolicy {
    public MeasureResult(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
