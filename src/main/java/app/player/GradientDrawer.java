/*
 * Draws up to three horizontal lines at the canvas's vertical centre, each starting at x 0. First
 * comes a translucent track across the full width. Then, when highlighted, a glow ends at
 * glowRadius times the width. Last comes a bar ending at shadowRadius times the width. The radii
 * act as fractions of the width: for example, width 200 with shadowRadius 0.4 ends the bar at x
 * 80. Later lines are drawn over earlier ones.
 */
package app.player;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawer implements Function1 {
    public final boolean highlighted;
    public final float glowRadius;
    public final float shadowRadius;

    public GradientDrawer(float glowRadius, float shadowRadius, boolean highlighted) {
        this.highlighted = highlighted;
        this.glowRadius = glowRadius;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        z1.d_2 canvas = (z1.d_2) obj;
        canvas.getClass();
        // Vertical center; lines run horizontally through it with the full height as stroke width
        float centerY = Float.intBitsToFloat((int) (canvas.p0() & 0xffffffffL));
        boolean highlighted = this.highlighted;
        long trackColor;
        float alpha;
        // The highlight choice picks both the track colour and its alpha, and that alpha is
        // applied through x1.u_2.c before drawing.
        if (highlighted) {
            trackColor = x1.u_2.d;
            alpha = 0.3F;
        } else {
            trackColor = x1.u_2.c;
            alpha = 0.2F;
        }
        // Each point packs x into the high 32 bits and y into the low 32 bits as raw float bits.
        // The end x here is the width, read from the high half of canvas.d(), and the line width
        // comes from the low half.
        z1.d_2.A(canvas, x1.u_2.c(alpha, trackColor),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32))) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)), 1, 480);
        if (highlighted) {
            float glowRadius = this.glowRadius;
            // A zero or negative glowRadius skips the glow, so it is drawn only when the line is
            // highlighted and the radius is positive.
            if (glowRadius > 0.0F) {
                z1.d_2.A(canvas, x1.u_2.c(0.55F, x1.u_2.d),
                        (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * glowRadius) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)), 1, 480);
            }
        }
        float shadowRadius = this.shadowRadius;
        // The bar is drawn whether or not the line is highlighted, in the primary colour when
        // highlighted and in x1.u_2.c otherwise, and it is skipped only for a radius of zero or
        // less.
        if (shadowRadius > 0.0F) {
            z1.d_2.A(canvas, highlighted ? AppTheme.colors().primary : x1.u_2.c,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * shadowRadius) << 32
                    | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)), 1, 480);
        }
        return Unit.INSTANCE;
    }
}
