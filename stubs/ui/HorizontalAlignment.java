/*
 * Stand-in for androidx.compose.ui.Alignment.Horizontal under the renamed name ui.HorizontalAlignment, a link of the q1.h_2 chain.
 */
package ui;

public class HorizontalAlignment extends q1.h_2 {
    public HorizontalAlignment(androidx.compose.ui.Alignment.Horizontal real) {
        super(real);
    }
}
