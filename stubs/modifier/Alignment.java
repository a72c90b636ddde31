/*
 * Stand-in for androidx.compose.ui.Alignment.Horizontal under the renamed name modifier.Alignment, a link of the q1.h_2 chain.
 */
package modifier;

public class Alignment extends ui.HorizontalAlignment {
    public Alignment(androidx.compose.ui.Alignment.Horizontal real) {
        super(real);
    }
}
