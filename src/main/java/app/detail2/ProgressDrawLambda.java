/*
 * Builds a canvas draw callback that reads the scope's size and centre and packs line end points
 * into longs, with x in the high 32 bits and y in the low 32 bits. It then draws two lines at the
 * vertical centre. The callback keeps no state beyond the progress it was built with.
 */
package app.detail2;

import app.draw.CanvasScope;

import app.graphics.Color2;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Draws a full-width track line and, on top of it, the part filled up to progress.
public final class ProgressDrawLambda implements Function1 {
    public final float progress;

    public ProgressDrawLambda(float initial, float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(final Object o) {
        final CanvasScope scope = (CanvasScope)o;
        // The low 32 bits of the packed centre hold its y, so both lines run along the vertical
        // middle of the area.
        final float intBitsToFloat = Float.intBitsToFloat((int)(scope.getCenter() & 0xFFFFFFFFL));
        // The track runs from x 0 to the full width, taken from the size's high 32 bits. Its
        // stroke width equals the height, from the low 32 bits, and it is drawn at 25 percent
        // alpha of the secondary content colour.
        CanvasScope.drawLine(scope, Color2.withAlpha(0.25f, AppTheme.colors().secondaryContent), (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(intBitsToFloat) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32))) << 32 | (Float.floatToRawIntBits(intBitsToFloat) & 0xFFFFFFFFL), Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL)), 1, 480);
        final float progress = this.progress;
        // Only positive progress draws the fill. For a 200 by 4 area and progress 0.5, the fill
        // spans x 0 to 100 at y 2 with stroke 4, drawn over the track at 85 percent alpha of the
        // accent colour.
        if (progress > 0.0f) {
            CanvasScope.drawLine(scope, Color2.withAlpha(0.85f, AppTheme.colors().accent), (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(intBitsToFloat) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * progress) << 32 | (Float.floatToRawIntBits(intBitsToFloat) & 0xFFFFFFFFL), Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL)), 1, 480);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
