/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name app.vector.VectorImage, a
 * link of the d2.f_2 chain.
 */
package app.vector;

public class VectorImage extends app.vector.IconImage {
    public VectorImage(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
