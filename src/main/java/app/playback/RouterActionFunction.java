/*
 * Binds a navigator to a Function0 that pops its back stack when invoked. Every id takes the same
 * path, whether it is 0 through 9 or any other value through the default. So $id never changes the
 * behavior: each call pops one entry and returns Unit.
 */
package app.playback;

import navigation.NavStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouterActionFunction implements Function0 {
    /**
     * Lets one class serve many call sites, though invoke does the same thing for every value.
     */
    public final int $id;
    public final NavStateHolder navigator;

    public RouterActionFunction(NavStateHolder navStateHolder, int id) {
        this.$id = id;
        this.navigator = navStateHolder;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Nothing here checks for an empty stack; that case is left to the navigator's
                // popBackStack.
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 4:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 7:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 8:
                navigator.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
