/*
 * Draws a row of 48 vertically centred bars, or places measured items, depending on the mode. In
 * mode 0 each bar's height follows a state value read on every draw. Each bar gets a translucent
 * glow rectangle drawn first, then the bar itself with a vertical gradient from the theme's accent
 * to primary color on top. Offsets and sizes are packed into longs, x or width in the high 32 bits
 * and y or height in the low 32 bits. Mode 1 places every item at the origin.
 */
package app.ui3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.canvas.DrawScope;
import app.canvas.FillStyle;
import app.core2.LayoutUtils;
import app.coroutine.BooleanState;
import app.graphics.Color2;
import app.measure.RenderItem;
import app.measure.RenderScope;
import app.theme.AppTheme;

public final class ChartDrawer implements Function1 {

    public final int mode;
    public final ArrayList values;

    public ChartDrawer(int mode, ArrayList values) {
        this.mode = mode;
        this.values = values;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DrawScope Canvas = (DrawScope) obj;
                // The canvas size is unpacked: the high 32 bits give the width and the low 32 bits
                // give the height.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (Canvas.packedSize() >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (Canvas.packedSize() & 4294967295L));
                float gap = 4;
                // The width is split into 48 bars and 47 gaps. For a 1000 px width and a 4 px gap,
                // the bar width is (1000 − 188) / 48, about 16.9.
                float f = (fIntBitsToFloat - Canvas.toPx(gap) * 47) / 48;
                float px = Canvas.toPx(gap);
                for (int i = 0; i < 48; i++) {
                    // The list must hold at least 48 entries in this mode, and each one is read as
                    // a state whose value is a Number.
                    float fFloatValue = ((Number) ((BooleanState) this.values.get(i)).getValue()).floatValue();
                    // The height is 40% of the canvas height scaled by the value, with a floor of
                    // one gap. On a 200 px canvas a value of 0.5 gives 40, and a value of 0 still
                    // gives 4.
                    float fCoerceAtLeast = RangesKt.coerceAtLeast(fFloatValue * fIntBitsToFloat2 * 0.4f, Canvas.toPx(gap));
                    float f2 = (f + px) * i;
                    float two = 2;
                    // Centres the bar vertically: a 40 px bar on a 200 px canvas starts at y = 80.
                    float f3 = (fIntBitsToFloat2 - fCoerceAtLeast) / two;
                    // The glow's alpha scales with the value, so a value of 1 gives 0.1 alpha and
                    // a value of 0 makes the glow invisible.
                    long glowColor = Color2.withAlpha(fFloatValue * 0.1f, AppTheme.getActiveScheme().accent);
                    float glowLeft = f2 - Canvas.toPx(two);
                    float glowTop = f3 - Canvas.toPx(two);
                    long j = ((long) Float.floatToRawIntBits(glowLeft) << 32) | (Float.floatToRawIntBits(glowTop) & 4294967295L);
                    // The glow starts 2 units up and left and is one gap larger in each dimension,
                    // so it extends around the bar on every side.
                    float glowWidth = Canvas.toPx(gap) + f;
                    float glowHeight = Canvas.toPx(gap) + fCoerceAtLeast;
                    long j2 = ((long) Float.floatToRawIntBits(glowWidth) << 32) | (Float.floatToRawIntBits(glowHeight) & 4294967295L);
                    float f4 = f / two;
                    // Both corner radii are half the bar width, which gives the ends of the bar
                    // fully rounded corners.
                    long j3 = ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                    // Fixed default-argument mask: only the style bit is set, so the offset is kept.
                    if ((0xf0 & 2) != 0) {
                        j = 0L;
                    }
                    // The constant mask includes 0x10, so the fill style is always passed as
                    // FillStyle.INSTANCE.
                    Canvas.drawRoundRect(glowColor, j, j2, j3, (0xf0 & 0x10) != 0 ? FillStyle.INSTANCE : null);
                    Color2[] colors = new Color2[2];
                    long accent = AppTheme.getActiveScheme().accent;
                    colors[0] = new Color2(accent);
                    long primary = AppTheme.getActiveScheme().primary;
                    colors[1] = new Color2(primary);
                    // The gradient runs from the bar's top to its bottom, so every bar shows the
                    // full accent-to-primary ramp, whatever its height.
                    DrawScope.drawGradientRoundRect(Canvas, LayoutUtils.gradient(CollectionsKt.listOf(colors), f3, f3 + fCoerceAtLeast, 8),
                            ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L),
                            ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(fCoerceAtLeast) & 4294967295L),
                            ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L),
                            null, 240);
                }
                return Unit.INSTANCE;
            default:
                RenderScope Canvas2 = (RenderScope) obj;
                ArrayList arrayList = this.values;
                int size = arrayList.size();
                // Each item is placed at (0, 0), so all items are stacked on top of one another.
                for (int i2 = 0; i2 < size; i2++) {
                    RenderScope.placeItem(Canvas2, (RenderItem) arrayList.get(i2), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
