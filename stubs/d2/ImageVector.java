/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the renamed name
 * d2.ImageVector: the link of the d2.f_2 chain that the icon getters and the vector builders give
 * out, so one vector passes as both names.
 */
package d2;

public class ImageVector extends f_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
