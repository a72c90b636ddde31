/*
 * Stand-in for foundation-layout's RowMeasurePolicy under the renamed name layout.RowPolicy, the most derived link of the app.ui.layout.w1_2 chain: every row policy stand-in gives one.
 */
package layout;

public class RowPolicy extends layout.RowMeasurePolicy {
    public RowPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
