/*
 * Holds the arguments of one ModeOptionCard call and, when invoked with a composer, repeats that
 * call with the stored values. The incoming int is only unboxed, and c1.k.v(1) is passed as the
 * card's changed flags instead.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeOptionItem implements Function2 {
    public final q1.r_2 modifier;
    public final d2.f_2 icon;
    public final String label;
    public final String description;
    public final boolean selected;
    public final v1.x_2 extra;
    public final Function0 onClick;

    public ModeOptionItem(q1.r_2 modifier, d2.f_2 icon, String label, String description, boolean selected, v1.x_2 extra, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.selected = selected;
        this.extra = extra;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).intValue();
        // The second argument must be a non-null Integer even though its value is ignored, because
        // unboxing null throws.
        int changed = c1.k.v(1);
        UiComponentsKt.ModeOptionCard(this.modifier, this.icon, this.label, this.description, this.selected, this.extra, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
