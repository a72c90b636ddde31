/*
 * Stand-in for Material Components' com.google.android.material.shape.RelativeCornerSize (final in
 * the library) under the renamed name material.shape.RelativeCornerSize: hands on to a real one.
 */
package material.shape;

import android.graphics.RectF;

public final class RelativeCornerSize implements CornerSize {
    public final com.google.android.material.shape.RelativeCornerSize real;

    public RelativeCornerSize(float percent) {
        real = new com.google.android.material.shape.RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return real.getCornerSize(bounds);
    }
}
