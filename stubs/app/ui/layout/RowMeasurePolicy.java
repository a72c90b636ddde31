/*
 * Stand-in for foundation-layout's RowMeasurePolicy under the renamed name app.ui.layout.RowMeasurePolicy, a link of the app.ui.layout.w1_2 chain.
 */
package app.ui.layout;

public class RowMeasurePolicy extends app.ui.layout.w1_2 {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
