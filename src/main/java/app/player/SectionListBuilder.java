/*
 * Adds five single items to a lazy list scope in a fixed order: a header, a float setting, a
 * colour setting, then two TvDetailSource rows built with mode values 0 and 1. Each item wraps its
 * content in a k1.o_2 with its own fixed integer key. invoke keeps no state beyond the constructor
 * values.
 */
package app.player;

import app.core.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionListBuilder implements Function1 {
    public final Function0 header;
    public final Function1 content;
    public final float elevation;
    public final Function1 footer;
    public final long color;
    public final int maxLines;
    public final Function1 onClick;
    public final int flags;
    public final Function1 action;

    public SectionListBuilder(Function0 function0, Function1 function1, float f, Function1 function12, long j, int i, Function1 function13, int i2, Function1 function14) {
        this.header = function0;
        this.content = function1;
        this.elevation = f;
        this.footer = function12;
        this.color = j;
        this.maxLines = i;
        this.onClick = function13;
        this.flags = i2;
        this.action = function14;
    }

    @Override
    public final Object invoke(Object object) {
        d0.i_2 lazyListScope = (d0.i_2) object;
        lazyListScope.getClass();
        u1_2 header = new u1_2(1, this.header);
        // The order of these five calls is the order of the items in the list; every call passes 3
        // as the last argument.
        d0.i_2.o(lazyListScope, new k1.o_2(true, 1399435676, header), 3);
        FloatSettingItem content = new FloatSettingItem(this.elevation, this.content);
        d0.i_2.o(lazyListScope, new k1.o_2(true, 311693587, content), 3);
        ColorSettingItem footer = new ColorSettingItem(this.color, this.footer);
        d0.i_2.o(lazyListScope, new k1.o_2(true, 2137329364, footer), 3);
        TvDetailSource onClick = new TvDetailSource(this.maxLines, 0, this.onClick);
        d0.i_2.o(lazyListScope, new k1.o_2(true, -332002155, onClick), 3);
        // This reuses TvDetailSource with 1 in place of the 0 above, pairing flags with action
        // just as maxLines pairs with onClick.
        TvDetailSource action = new TvDetailSource(this.flags, 1, this.action);
        d0.i_2.o(lazyListScope, new k1.o_2(true, 1493633622, action), 3);
        return Unit.INSTANCE;
    }
}
