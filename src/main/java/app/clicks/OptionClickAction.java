/*
 * The click of one option of an option picker, chosen by kind: 27 hands the option's key to the
 * pick callback and closes the picker by lowering its flag.
 */
package app.clicks;

import app.coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionClickAction implements Function0 {
    public final int kind;
    public final Function1 onPick;
    public final String key;
    public final StateHolder open;

    public OptionClickAction(int kind, Function1 onPick, String key, StateHolder open) {
        this.kind = kind;
        this.onPick = onPick;
        this.key = key;
        this.open = open;
    }

    @Override
    public Object invoke() {
        onPick.invoke(key);
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
