/*
 * Stand-in for Material Components' com.google.android.material.shape.AdjustedCornerSize (a corner
 * size moved by a fixed amount; final in the library) under the renamed name
 * material.shape.AbsoluteCornerSize: hands on to a real one.
 */
package material.shape;

import android.graphics.RectF;

import com.google.android.material.shape.AdjustedCornerSize;

public final class AbsoluteCornerSize implements CornerSize {
    public final AdjustedCornerSize real;

    public AbsoluteCornerSize(float adjustment, com.google.android.material.shape.CornerSize other) {
        real = new AdjustedCornerSize(adjustment, other);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return real.getCornerSize(bounds);
    }
}
