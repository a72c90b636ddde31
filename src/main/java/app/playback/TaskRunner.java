/*
 * Renders content for repository when invoked with a c1.u_2 and a change value: mode 0 calls
 * ErrorKt.ErrorContent, and any other mode calls UiComponentsKt.LoadingContent, each with a flag
 * from c1.k.v.
 */
package app.playback;

import app.ui3.UiComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskRunner implements Function2 {
    public final int mode;
    public final q1.r_2 repository;

    public TaskRunner(q1.r_2 repository, int changed, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        c1.u_2 composer = (c1.u_2) composerArg;
        ((Integer) changed).getClass();
        // changed must be a non-null Integer or the cast throws; its value is not passed on, and
        // c1.k.v receives the constants 7 and 1 instead.
        switch (mode) {
            case 0:
                int errorFlags = c1.k.v(7);
                ErrorKt.ErrorContent(this.repository, composer, errorFlags);
                return Unit.INSTANCE;

            default:
                int contentFlags = c1.k.v(1);
                UiComponentsKt.LoadingContent(this.repository, composer, contentFlags);
                return Unit.INSTANCE;
        }
    }
}
