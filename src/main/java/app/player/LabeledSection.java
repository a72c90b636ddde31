/*
 * Draws a horizontal row of an icon followed by a text label, in one of two looks chosen by mode.
 * Mode 0 pads the row by 12, sizes the icon with a2_2.n at 16, gives it no description and tints
 * it with the primary text colour. Any other mode pads by 16, tints the icon with the theme's
 * primary colour, passes the label as its description and sets a text weight. Both branches read
 * the integer argument as changed flags and call composer.V() instead of emitting anything when
 * the composer reports that nothing needs redoing.
 */
package app.player;

import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class LabeledSection implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the compact row, and any other value gives the wider
     * row.
     */
    public final int mode;
    /**
     * Despite its name, this is the vector passed to the icon call in both branches; it is never
     * used as a text style.
     */
    public final d2.f_2 style;
    public final String label;

    public LabeledSection(d2.f_2 imageVector, String str, int i) {
        this.mode = i;
        this.style = imageVector;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        c1.u_2 composer = (c1.u_2) obj;
        switch (mode) {
            case 0:
                {
                    int intValue = (Integer) obj2;
                    // When intValue & 3 equals 2, the second argument is false and composer.S may
                    // report that the body can be skipped. For example, flags 2 lead to
                    // composer.V(), while flags 0 or 3 always run the body.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        q1.o_2 modifierCompanion = q1.o_2.b;
                        q1.r_2 paddedModifier = b0.b_2.q(modifierCompanion, 12);
                        w1_2 measurePolicy = u1_2.a(b0.h_2.d, q1.c_2.k, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 materializedModifier = q1.a_2.c(composer, paddedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        // Emits the row node, then applies its measure policy, locals and modifier
                        composer.d0();
                        // Creates the node with the factory on the first pass and reuses the
                        // existing one through m0 otherwise. The setters below run in both cases,
                        // so the policy, locals and modifier stay current.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        q1.r_2 iconModifier = a2_2.n(modifierCompanion, 16);
                        long iconTint = AppTheme.colors().textPrimary;
                        // The icon's description is null in this mode, so only the label text
                        // names the row.
                        z0.k1_2.b(this.style, null, iconModifier, iconTint, composer, 432, 0);
                        // This fixed 6-unit gap is the only space between the icon and the text.
                        b0.b_2.d(composer, a2_2.r(modifierCompanion, 6));
                        // The style is read from the typography that composer.j returns for
                        // p6_2.a. This mode takes its o entry, while the other mode takes h.
                        a3.r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).o;
                        long textColor = AppTheme.colors().textPrimary;
                        z5_2.b(this.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                                131066);
                        // Closes the node that d0 opened. It must come after the last child so
                        // that the icon and text stay inside the row.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The same 16 is used for the row padding and for the gap between icon and
                        // text, so changing it moves both.
                        float spacing = 16;
                        q1.o_2 modifierCompanion = q1.o_2.b;
                        q1.r_2 paddedModifier = b0.b_2.q(modifierCompanion, spacing);
                        w1_2 measurePolicy = u1_2.a(b0.h_2.a, q1.c_2.k, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 materializedModifier = q1.a_2.c(composer, paddedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        // Emits the row node, then applies its measure policy, locals and modifier
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        long iconTint = AppTheme.colors().primary;
                        d2.f_2 icon = this.style;
                        String label = this.label;
                        // Here the label doubles as the icon's description, and no modifier is
                        // passed to the icon.
                        z0.k1_2.b(icon, label, null, iconTint, composer, 0, 4);
                        b0.b_2.d(composer, a2_2.r(modifierCompanion, spacing));
                        a3.r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).h;
                        // Unlike mode 0, a weight (e3.k.v) is passed here.
                        z5_2.b(label, null, AppTheme.colors().textPrimary, 0L, e3.k.v, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                composer, 1572864, 0, 131002);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
