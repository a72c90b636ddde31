/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name app.vector.ImageVector, a
 * link of the d2.f_2 chain.
 */
package app.vector;

public class ImageVector extends d2.ImageVector {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
