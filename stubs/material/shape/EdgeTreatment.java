/*
 * Stand-in for Material Components' com.google.android.material.shape.EdgeTreatment under the
 * renamed name material.shape.EdgeTreatment.
 */
package material.shape;

public class EdgeTreatment extends com.google.android.material.shape.EdgeTreatment {
}
