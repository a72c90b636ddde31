/*
 * Stand-in for foundation-layout's ColumnMeasurePolicy under the renamed name layout.ColumnPolicy, a link of the b0.u_2 chain.
 */
package layout;

public class ColumnPolicy extends app.ui.layout.ColumnMeasurePolicy {
    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
