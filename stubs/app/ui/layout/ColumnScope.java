/* Stand-in for foundation-layout's ColumnScope under the renamed name app.ui.layout.ColumnScope, a link of the b0.v_2 chain. */
package app.ui.layout;

public class ColumnScope extends b0.v_2 {
    protected ColumnScope(androidx.compose.foundation.layout.ColumnScope real) {
        super(real);
    }
}
