/*
 * Stand-in for Material Components' com.google.android.material.shape.MaterialShapeDrawable under
 * the renamed name material.shape.MaterialShapeDrawable: a real MaterialShapeDrawable made from the
 * values of the app's ShapeDrawableState (the library's MaterialShapeDrawableState) whose meaning is
 * plain from their names: shape, fill and stroke colours, tint mode, padding, alpha, paint style.
 */
package material.shape;

import android.graphics.Paint;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    /**
     * The library's pathDirty and strokePathDirty, which a new drawable of a state sets; the real
     * drawable marks its paths for recomputing itself on each change.
     */
    public boolean mutated;
    public boolean constantStateMutated;
    private Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public MaterialShapeDrawable(ShapeDrawableState state) {
        super(state.shapeAppearance);
        setFillColor(state.fillTintList);
        setStrokeColor(state.strokeTintList);
        setTintMode(state.tintMode);
        if (state.padding != null) {
            setPadding(state.padding.left, state.padding.top, state.padding.right, state.padding.bottom);
        }
        setAlpha(state.alpha);
        setPaintStyle(state.paintStyle);
        invalidateSelf();
    }

    @Override
    public void setPaintStyle(Paint.Style paintStyle) {
        this.paintStyle = paintStyle;
        super.setPaintStyle(paintStyle);
    }

    /** The library's stroke inset: half the stroke width where a stroke is drawn, else 0. */
    public float getShapeSize() {
        boolean stroked = paintStyle != Paint.Style.FILL && getStrokeWidth() > 0;
        return stroked ? getStrokeWidth() / 2 : 0f;
    }
}
