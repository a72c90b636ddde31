/*
 * Turns a one-argument callback and its NavItem into a no-argument action: invoke passes args
 * to callback and returns Unit. Every variant value reaches the same call, so variant does not
 * change the result.
 */
package app.ui3;

import app.navigation.NavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final NavItem args;

    public InvokeAction(Function1 callback, NavItem args, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.args);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.args);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.args);
                return Unit.INSTANCE;
        }
    }
}
