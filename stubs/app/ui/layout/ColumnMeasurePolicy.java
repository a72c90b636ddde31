/*
 * Stand-in for foundation-layout's ColumnMeasurePolicy under the renamed name app.ui.layout.ColumnMeasurePolicy, a link of the b0.u_2 chain.
 */
package app.ui.layout;

public class ColumnMeasurePolicy extends b0.u_2 {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
