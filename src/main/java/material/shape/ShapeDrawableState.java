/*
 * Holds the shared state of a MaterialShapeDrawable: shape appearance, tints, tint mode, scale,
 * translation, alpha, border width, shadow alpha and paint style. newDrawable builds a
 * MaterialShapeDrawable on this state. The copy constructor gives each copy its own padding Rect
 * but shares every other object reference.
 */
package material.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

public class ShapeDrawableState extends Drawable.ConstantState {
    public float interpolation;
    public ElevationOverlay elevationOverlay;
    public ColorStateList fillTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList rippleColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float translationX;
    public float translationY;
    public int borderWidth;
    public int shadowAlpha;
    public Paint.Style paintStyle;
    public EdgeTreatment edgeTreatment;
    public ShapeAppearanceModel shapeAppearance;

    /**
     * Returning 0 means the state declares no dependence on configuration changes.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
        drawable.mutated = true;
        drawable.constantStateMutated = true;
        return drawable;
    }

    /**
     * Every default set first is overwritten by the values from state. Only padding is
     * deep-copied, so tint lists, overlay, edge treatment and shape appearance stay shared between
     * both states.
     */
    public ShapeDrawableState(ShapeDrawableState state) {
        super();
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.translationX = 0f;
        this.translationY = 0f;
        this.borderWidth = 0;
        this.shadowAlpha = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = state.shapeAppearance;
        this.edgeTreatment = state.edgeTreatment;
        this.elevationOverlay = state.elevationOverlay;
        this.interpolation = state.interpolation;
        this.fillTintList = state.fillTintList;
        this.strokeTintList = state.strokeTintList;
        this.tintMode = state.tintMode;
        this.rippleColor = state.rippleColor;
        this.alpha = state.alpha ;
        this.scaleX = state.scaleX ;
        this.shadowAlpha = state.shadowAlpha;
        this.scaleY = state.scaleY ;
        this.translationX = state.translationX ;
        this.translationY = state.translationY ;
        this.borderWidth = state.borderWidth ;
        this.paintStyle = state.paintStyle;
        // A null padding stays null rather than becoming an empty Rect.
        if (state.padding != null) {
            this.padding = new Rect(state.padding);
        }
    }

    /**
     * Starts with scale 1, alpha 255, no translation, border or shadow, FILL_AND_STROKE style,
     * SRC_IN tint mode, and no tints, padding or overlay. edgeTreatment and interpolation keep the
     * Java defaults of null and 0.
     */
    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        super();
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 255;
        this.translationX = 0f;
        this.translationY = 0f;
        this.borderWidth = 0;
        this.shadowAlpha = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearanceModel;
        this.elevationOverlay = null;
    }

}
