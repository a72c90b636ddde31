/*
 * Stand-in for androidx.compose.ui.Alignment under the renamed name ui.Alignment, a link of the q1.j_2 chain.
 */
package ui;

public class Alignment extends q1.j_2 {
    public Alignment(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
