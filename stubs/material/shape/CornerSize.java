/*
 * Stand-in for Material Components' com.google.android.material.shape.CornerSize under the renamed
 * name material.shape.CornerSize.
 */
package material.shape;

public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
