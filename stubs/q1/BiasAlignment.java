/*
 * Stand-in for androidx.compose.ui.BiasAlignment under the renamed name q1.BiasAlignment, the most derived link of the q1.j_2 chain.
 */
package q1;

public class BiasAlignment extends q1.Alignment {
    public BiasAlignment(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
