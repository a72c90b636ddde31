/*
 * Draws one of two subtitle colour pickers, chosen by variant. Variant 0 shows the text-colour
 * caption and four fixed text colours; any other value shows the background caption and four
 * background choices, including 0 for none. Each choice is an int colour turned into a swatch and
 * passed to PlayerComposables.PlaybackProgressBar. The call also gets whether the choice equals
 * selectedColor and a ColorSelectLambda carrying the colour and onColorSelected. The swatches are
 * emitted inside a node opened with composer.d0() and closed by the paired composer.p calls after
 * the loop.
 */
package app.player;

import android.graphics.Color;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.util.t1_2;

import com.app.mlounge.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import z0.z5_2;

public final class ColorOptionContent implements Function3 {

    /**
     * Selects the picker: 0 for text colour, any other value for background colour.
     */
    public final int variant;

    /**
     * Compared with == against each option's int, so it must match the ARGB value exactly to mark
     * a swatch.
     */
    public final int selectedColor;

    public final Function1 onColorSelected;

    public ColorOptionContent(int selectedColor, int variant, Function1 onColorSelected) {
        this.variant = variant;
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj2;
                int changedFlags = (Integer) obj3;
                // Same flag test as the size block: with changedFlags of 16 the second argument is
                // false, and a false result from composer.S skips drawing and calls composer.V().
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    z5_2.b(t1_2.e0(R.string.player_text_color, composer), null, x1.u_2.c(0.7f, x1.u_2.d), gi.a_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    w1_2 measurePolicy = u1_2.a(b0.h_2.g(12), q1.c_2.j, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.s_2 localMap = composer.l();
                    q1.r_2 composedModifier = q1.a_2.c(composer, q1.o_2.b);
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
                    // Paired with the composer.p(false) after the loop; the swatches are emitted
                    // between the two calls.
                    composer.a0(-860516516);
                    // white, yellow, green and cyan as ARGB ints
                    Iterator it = CollectionsKt.listOf((Object[]) new Integer[]{-1, -256, -16711936, -16711681}).iterator();
                    while (it.hasNext()) {
                        int color = ((Number) it.next()).intValue();
                        long swatchColor = x1.b0_2.c(color);
                        // With selectedColor -256 only the yellow swatch is marked; a value
                        // outside the four, such as one of the background colours, marks none.
                        boolean selected = this.selectedColor == color;
                        Function1 onSelect = this.onColorSelected;
                        // Each swatch's callback is rebuilt only when onSelect or this colour is
                        // reported as changed, or when composer.P() returns the c1.p_2.a sentinel;
                        // otherwise the stored ColorSelectLambda is reused.
                        boolean changed = composer.f(onSelect) | composer.d(color);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == c1.p_2.a) {
                            // The text-colour branch passes 1 as the lambda's middle argument; the
                            // background branch passes 0.
                            rememberedValue = new ColorSelectLambda(color, 1, onSelect);
                            composer.j0(rememberedValue);
                        }
                        PlayerComposables.ColorSwatch(swatchColor, selected, (Function0) rememberedValue, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    b0.b_2.d(composer, a2_2.h(q1.o_2.b, 24));
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    z5_2.b(t1_2.e0(R.string.player_bg_color, composer), null, x1.u_2.c(0.7f, x1.u_2.d), gi.a_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Colour ints come from android.graphics.Color.argb: black at alpha 128 of 255
                    // (about half opaque), fully opaque black, the literal 0, and grey 50,50,50 at
                    // alpha 160 (about 63% opaque). Each is paired with a label string, though the
                    // loop below reads only the colour.
                    List options = CollectionsKt.listOf((Object[]) new Pair[]{new Pair(Integer.valueOf(Color.argb(128, 0, 0, 0)), t1_2.e0(R.string.player_bg_semi, composer)), new Pair(Integer.valueOf(Color.argb(255, 0, 0, 0)), t1_2.e0(R.string.player_bg_black, composer)), new Pair(0, t1_2.e0(R.string.player_bg_none, composer)), new Pair(Integer.valueOf(Color.argb(160, 50, 50, 50)), t1_2.e0(R.string.player_bg_gray, composer))});
                    w1_2 measurePolicy = u1_2.a(b0.h_2.g(12), q1.c_2.j, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.s_2 localMap = composer.l();
                    q1.r_2 composedModifier = q1.a_2.c(composer, q1.o_2.b);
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
                    // Receives the composer, composedModifier and p2.i_2.d that the text-colour
                    // branch hands to c1.k.r, plus a fixed int and the options list, and returns
                    // the iterator the loop walks; this branch has no separate composer.a0 call.
                    Iterator it = s.y0_2.l(composer, composedModifier, p2.i_2.d, 1228804714, options);
                    while (it.hasNext()) {
                        int color = ((Number) ((Pair) it.next()).component1()).intValue();
                        // 0 means no background, shown as a transparent swatch
                        long swatchColor = color == 0 ? x1.u_2.h : x1.b0_2.c(color);
                        // Selecting the none option needs selectedColor to be exactly 0; a
                        // transparent colour with other RGB bits, such as Color.argb(0, 255, 0,
                        // 0), is a different int and marks nothing.
                        boolean selected = this.selectedColor == color;
                        Function1 onSelect = this.onColorSelected;
                        boolean changed = composer.f(onSelect) | composer.d(color);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == c1.p_2.a) {
                            rememberedValue = new ColorSelectLambda(color, 0, onSelect);
                            composer.j0(rememberedValue);
                        }
                        PlayerComposables.ColorSwatch(swatchColor, selected, (Function0) rememberedValue, composer, 0);
                    }
                    // p(false) matches the call made before the loop and p(true) matches
                    // composer.d0(); both run in this order in either branch.
                    composer.p(false);
                    composer.p(true);
                    b0.b_2.d(composer, a2_2.h(q1.o_2.b, 16));
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
