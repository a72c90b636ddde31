/*
 * Function3 content block that, when S returns true, builds a SectionListBuilder from its nine
 * captured values and hands it, with a modifier made from a2_2.c and 20, to a.a_2.b as the list
 * content; when S returns false it only calls V and emits nothing.
 */
package app.player;

import app.ui.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OptionsRowContent implements Function3 {
    public final Function1 onClose;
    public final int columns;
    public final Function1 onReset;
    public final int count;
    public final long initialValue;
    public final Function1 onPick;
    public final float weight;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public OptionsRowContent(Function0 onDismiss, Function1 onChange, float weight, Function1 onPick, long initialValue, int count, Function1 onReset, int columns, Function1 onClose) {
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.weight = weight;
        this.onPick = onPick;
        this.initialValue = initialValue;
        this.count = count;
        this.onReset = onReset;
        this.columns = columns;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c1.u_2 composer = (c1.u_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The second S argument is false only when bit 0 reads 0 and bit 4 reads 1, so flags 16
        // give false while 17 or 0 give true.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            q1.r_2 modifier = b0.b_2.q(a2_2.c, 20);
            Function0 dismiss = this.onDismiss;
            Function1 change = this.onChange;
            Function1 pick = this.onPick;
            Function1 close = this.onClose;
            // Each captured value is fed through f, c, e or d and the results are joined with
            // non-short-circuit |, so every check runs even after one returns true, and a change
            // in any of the nine rebuilds the list builder.
            boolean changed = composer.f(dismiss) | composer.f(change) | composer.c(this.weight) | composer.f(pick) | composer.e(this.initialValue) | composer.d(this.count) | composer.f(this.onReset) | composer.d(this.columns) | composer.f(close);
            Object listContent = composer.P();
            if (changed || listContent == c1.p_2.a) {
                listContent = new SectionListBuilder(dismiss, change, this.weight, pick, this.initialValue, this.count, this.onReset, this.columns, close);
                composer.j0(listContent);
            }
            a.a_2.b(modifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
