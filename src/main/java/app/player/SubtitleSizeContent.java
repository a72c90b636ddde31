/*
 * Renders the subtitle size setting when invoked as a three-argument content function. It draws a
 * caption read from R.string.player_subtitle_size, then a row with an icon button, the current
 * size as whole-number sp text and a second icon button, then a closing item with 24 as its
 * argument. Both buttons get SizeStepLambda instances built from onSizeChange and sizeSp, so the
 * shown value and the callbacks always come from the same constructor arguments.
 */
package app.player;

import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.util.t1_2;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import z0.z5_2;

public final class SubtitleSizeContent implements Function3 {
    public final Function1 onSizeChange;
    public final float sizeSp;

    public SubtitleSizeContent(float sizeSp, Function1 onSizeChange) {
        this.onSizeChange = onSizeChange;
        this.sizeSp = sizeSp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c1.u_2 composer = (c1.u_2) obj2;
        int changedFlags = (Integer) obj3;
        // The first argument is ignored. With changedFlags of 16 the second argument to composer.S
        // is false (16 & 17 == 16); with 0 or 17 it is true. When S returns false nothing is drawn
        // and only composer.V() runs.
        if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
            z5_2.b(t1_2.e0(R.string.player_subtitle_size, composer), null, x1.u_2.c(0.7f, x1.u_2.d), gi.a_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            b0.d_2 arrangement = b0.h_2.d;
            q1.r_2 rowModifier = a2_2.f(q1.o_2.b, 1.0f);
            w1_2 measurePolicy = u1_2.a(arrangement, q1.c_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.s_2 localMap = composer.l();
            q1.r_2 composedModifier = q1.a_2.c(composer, rowModifier);
            p2.j_2.t.getClass();
            p2.h_2 factory = p2.i_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            c1.k.r(composer, measurePolicy, p2.i_2.f);
            c1.k.r(composer, localMap, p2.i_2.e);
            c1.k.l(composer, compositeKeyHash, p2.i_2.g);
            c1.k.o(composer, p2.i_2.h);
            c1.k.r(composer, composedModifier, p2.i_2.d);
            d2.f_2 decreaseIcon = w0.d_2.f();
            Function1 onChange = this.onSizeChange;
            boolean changed = composer.f(onChange);
            float size = this.sizeSp;
            // The decrease callback is rebuilt only when onChange or size is reported as changed,
            // or when composer.P() hands back the c1.p_2.a sentinel; otherwise the stored
            // SizeStepLambda is reused.
            boolean anyChanged = changed | composer.c(size);
            Object rememberedValue = composer.P();
            if (anyChanged || rememberedValue == c1.p_2.a) {
                rememberedValue = new SizeStepLambda(onChange, size, 0);
                composer.j0(rememberedValue);
            }

            PlayerComposables.BorderedIconButton(decreaseIcon, (Function0) rememberedValue, composer, 0);

            TextSize:
            {
                // The cast truncates: a sizeSp of 16.9f is shown as "16sp".
                z5_2.b(((int) size) + "sp", b0.b_2.s(q1.o_2.b, 16, 0.0f, 2), AppTheme.getActiveScheme().primary, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072);
            }

            d2.f_2 increaseIcon = wa.b_2.q();
            boolean changedAgain = composer.f(onChange);
            // The increase button repeats the same rebuild rule with its own stored value,
            // building variant 1 instead of 0.
            boolean anyChangedAgain = changedAgain | composer.c(size);
            Object rememberedValue2 = composer.P();
            if (anyChangedAgain || rememberedValue2 == c1.p_2.a) {
                rememberedValue2 = new SizeStepLambda(onChange, size, 1);
                composer.j0(rememberedValue2);
            }

            PlayerComposables.BorderedIconButton(increaseIcon, (Function0) rememberedValue2, composer, 0);
            // Closes the row opened at composer.d0(), so the two buttons and the size text fall
            // inside it.
            composer.p(true);
            b0.b_2.d(composer, a2_2.h(q1.o_2.b, 24));
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
