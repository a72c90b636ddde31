/*
 * Stand-in for foundation-layout's ColumnMeasurePolicy under the obfuscated name b0.u_2.
 */
package b0;

import androidx.compose.ui.layout.MeasurePolicy;

public class u_2 extends n2.v0 {
    public u_2(MeasurePolicy real) {
        super(real);
    }
}
