/*
 * Exposes one entry of a MaterialShapeDrawable's childWeights array as a float property, chosen by
 * cornerIndex. Reads return 0 and writes do nothing when the array is null. A changed value also
 * updates an attached MaterialButton and redraws the drawable.
 */
package material.shape;

import app.util.AppUtils;

import buttons.ButtonHolder;

import com.google.android.material.button.MaterialButton;

public final class CornerProperty extends AppUtils {
    public final int cornerIndex;

    public CornerProperty(int cornerIndex) {
        super(0);
        this.cornerIndex = cornerIndex;
    }

    @Override
    public final float measureChildSize(ShapeState shapeState) {
        float[] weights = ((MaterialShapeDrawable) shapeState).childWeights;
        return weights != null ? weights[this.cornerIndex] : 0f;
    }

    @Override
    public final void setChildWeight(ShapeState shapeState, float value) {
        MaterialShapeDrawable drawable = (MaterialShapeDrawable) shapeState;
        // Writing an equal value is skipped, so no invalidation runs. An index outside the array
        // throws.
        if (drawable.childWeights != null && drawable.childWeights[this.cornerIndex] != value) {
            drawable.childWeights[this.cornerIndex] = value;
            ButtonHolder buttonHolder = drawable.buttonHolder;
            if (buttonHolder != null) {
                float size = drawable.getSize();
                MaterialButton button = (MaterialButton) buttonHolder.button;
                // The button keeps 11% of the drawable's size and is refreshed only when that changes
                int i = (int) (size * 0.11f);
                // For example, size 200 gives 22; a later size of 201 still gives 22 and skips the
                // refresh.
                if (button.R != i) {
                    button.R = i;
                    button.j();
                    button.invalidate();
                }
            }
            drawable.invalidateSelf();
        }
    }
}
