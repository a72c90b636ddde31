/*
 * Calls one of two composable functions with arguments captured at construction, shaped as a
 * two-argument function that takes a composer. Each constructor fixes classId. The first, with a
 * d2.f_2 detail and a q1.r_2 modifier, leads to SelectableOption. The second, with a String detail
 * and a Function2, leads to LabeledRow.
 */
package app.ui;

import app.ui3.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int classId;
    public final String $text;
    /**
     * Typed Object because the two constructors store different types here and in $modifier.
     * invoke casts them back according to classId.
     */
    public final Object $detail;
    public final Function0 $onClick;
    public final Object $modifier;
    public final boolean $dirty;
    public final int $changed;
    public final int $default;

    public ComposableWrapper(String text, d2.f_2 detail, Function0 onClick, q1.r_2 modifier, boolean dirty, int changed, int defaults) {
        this.classId = 0;
        this.$text = text;
        this.$detail = detail;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$dirty = dirty;
        this.$changed = changed;
        this.$default = defaults;
    }

    public ComposableWrapper(String text, String detail, boolean dirty, Function2 modifier, Function0 onClick, int changed, int defaults) {
        this.classId = 1;
        this.$text = text;
        this.$detail = detail;
        this.$dirty = dirty;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    // The lowest bit is set before c1.k.v, so a stored value of 4 becomes 5 and 5
                    // stays 5.
                    int changed = c1.k.v(this.$changed | 1);
                    // $default is forwarded unchanged.
                    MovieScreensKt.SelectableOption(this.$text, (d2.f_2) this.$detail, this.$onClick, (q1.r_2) this.$modifier, this.$dirty, composer, changed, this.$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = c1.k.v(this.$changed | 1);
                    // The argument order here differs from the constructor: dirty comes before the
                    // Function2, and onClick follows it.
                    UiComponentsKt.LabeledRow(this.$text, (String) this.$detail, this.$dirty, (Function2) this.$modifier, this.$onClick, composer, changed, this.$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
