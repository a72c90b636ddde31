/*
 * Holds a color, a text style, a content function and changed flags. invoke replays them into
 * o_2.b when kind is 0 and into g2_2.b for any other kind. It passes the first invoke argument
 * cast to c1.u_2, and changed with bit 1 set before c1.k.v. The second invoke argument is ignored,
 * and Unit.INSTANCE is always returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.g2_2;
import app.core.o_2;

public final class DelegatedComposable implements Function2 {
    public final int kind;
    public final long color;
    public final a3.r0_2 textStyle;
    public final Function2 content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                o_2.b(this.color, this.textStyle, this.content, (c1.u_2) composer, c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
            default:
                g2_2.b(this.color, this.textStyle, this.content, (c1.u_2) composer, c1.k.v(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public DelegatedComposable(long color, a3.r0_2 textStyle, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }
}
