/*
 * Stand-in for androidx.compose.ui.Alignment under the renamed name q1.Alignment, a link of the
 * q1.j_2 chain; Center is Alignment.Center.
 */
package q1;

public class Alignment extends ui.Alignment {
    public static final BiasAlignment Center = new BiasAlignment(androidx.compose.ui.Alignment.Companion.getCenter());

    public Alignment(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
