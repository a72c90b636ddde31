/*
 * Stand-in for Material Components' com.google.android.material.shape.ShapeAppearanceModel under
 * the renamed name material.shape.ShapeAppearanceModel.
 */
package material.shape;

public class ShapeAppearanceModel extends com.google.android.material.shape.ShapeAppearanceModel {
}
