/*
 * Stand-in for foundation-layout's RowMeasurePolicy under the renamed name layout.RowMeasurePolicy, a link of the app.ui.layout.w1_2 chain.
 */
package layout;

public class RowMeasurePolicy extends app.ui.layout.RowMeasurePolicy {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
