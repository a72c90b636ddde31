/*
 * Adapts CacheConstants.SettingsSection to a two-argument function: it captures title, enabled,
 * modifier, index and count, and forwards them with the composer supplied on each call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateAction implements Function2 {
    public final String title;
    public final boolean enabled;
    public final k1.o_2 modifier;
    public final int index;
    public final int count;

    public ScreenStateAction(String title, boolean enabled, k1.o_2 modifier, int index, int count) {
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before c1.k.v, so an index of 4 is passed as 5.
        int updatedFlags = c1.k.v(this.index | 1);
        CacheConstants.SettingsSection(this.title, this.enabled, this.modifier, composer, updatedFlags, this.count);
        return Unit.INSTANCE;
    }
}
