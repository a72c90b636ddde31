/*
 * Two composable bodies share one set of filter-bar values. Mode 0 fills a container, sized by two
 * fractions of 0.85, with a ChannelLogoManager built from all nine values. Mode 1 passes them to
 * PlayerDialogsKt.filterBarDialog. The constructor fixes the mode: the nine-argument constructor
 * sets 0, and the one with a trailing int sets 1.
 */
package app.player;

import app.theme.AppTheme;

import app.ui.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterBarContent implements Function2 {
    public final int mode;
    public final float width;
    public final int count;
    public final int index;
    public final long color;
    public final Function1 onChange;
    public final Function1 onReset;
    public final Function1 onSubmit;
    public final Function1 onToggle;
    public final Function0 onRetry;

    public FilterBarContent(float width, int count, int index, long color, Function1 onChange, Function1 onReset, Function1 onSubmit, Function1 onToggle, Function0 onRetry, int ignored) {
        // The trailing int is never stored, so this constructor always yields mode 1 whatever
        // value is passed.
        this.mode = 1;
        this.width = width;
        this.count = count;
        this.index = index;
        this.color = color;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onSubmit = onSubmit;
        this.onToggle = onToggle;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    // With changed flags whose low two bits equal 2, composer.S may report nothing
                    // to redo, and composer.V() replaces the whole body.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        z0.n_2.c(a2_2.c(a2_2.f(q1.o_2.b, 0.85F), 0.85F), i0.f_2.a(16),
                                z0.n_2.l(AppTheme.colors().surface, composer), null,
                                k1.t_2.c(48059655, new OptionsRowContent(onRetry, onChange, this.width, onReset, this.color,
                                        count, onSubmit, index, onToggle), composer),
                                composer, 196614, 24);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = c1.k.v(1);
                    PlayerComposables.SubtitleSettingsDialog(this.width, count, index, this.color, onChange, onReset, onSubmit,
                            onToggle, onRetry, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public FilterBarContent(Function0 onRetry, Function1 onChange, float width, Function1 onReset, long color, int count, Function1 onSubmit, int index, Function1 onToggle) {
        this.mode = 0;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.width = width;
        this.onReset = onReset;
        this.color = color;
        this.count = count;
        this.onSubmit = onSubmit;
        this.index = index;
        this.onToggle = onToggle;
    }
}
