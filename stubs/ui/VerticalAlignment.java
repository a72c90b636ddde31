/*
 * Stand-in for androidx.compose.ui.Alignment.Vertical under the renamed name ui.VerticalAlignment, a link of the q1.i_2 chain.
 */
package ui;

public class VerticalAlignment extends q1.i_2 {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
