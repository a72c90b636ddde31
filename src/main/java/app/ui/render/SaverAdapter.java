/*
 * Adapts a save Function2 and a restore Function1 into a ComposeNodeSlot by forwarding each call
 * unchanged. Plain functions can then serve wherever a slot saver is expected, as several
 * NavSavers fields do.
 */
package app.ui.render;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.saving.ComposeNodeSlot;
import app.saving.ComposeNodeState;

public final class SaverAdapter implements ComposeNodeSlot {

    public final Function2 saveFn;
    public final Function1 restoreFn;

    public SaverAdapter(Function2 save, Function1 restore) {
        this.saveFn = save;
        this.restoreFn = restore;
    }

    @Override
    public final Object save(ComposeNodeState nodeState, Object value) {
        return saveFn.invoke(nodeState, value);
    }

    @Override
    public final Object restore(Object p) {
        return restoreFn.invoke(p);
    }
}
