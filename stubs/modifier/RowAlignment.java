/*
 * Stand-in for androidx.compose.ui.Alignment.Vertical under the renamed name modifier.RowAlignment, a link of the q1.i_2 chain.
 */
package modifier;

public class RowAlignment extends ui.VerticalAlignment {
    public RowAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
