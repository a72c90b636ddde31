/*
 * Passes a RelativeCornerSize through unchanged and wraps any other corner size in an
 * AbsoluteCornerSize built from the negated shape size.
 */
package material.shape;

public final class CornerSizeConverter {
    public final MaterialShapeDrawable drawable;

    public CornerSizeConverter(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }

    public CornerSize resolveCornerSize(CornerSize size) {
        return size instanceof RelativeCornerSize ? size : new AbsoluteCornerSize((-drawable.getShapeSize()), size);
    }
}
