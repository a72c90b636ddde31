/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name app.vector.IconImage, a
 * link of the d2.f_2 chain.
 */
package app.vector;

public class IconImage extends app.vector.ImageVector {
    public IconImage(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
