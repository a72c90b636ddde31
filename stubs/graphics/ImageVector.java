/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name graphics.ImageVector, a
 * link of the d2.f_2 chain. It is the most derived link: the icon getters and the vector builders give out this class.
 */
package graphics;

public class ImageVector extends app.vector.VectorImage {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
