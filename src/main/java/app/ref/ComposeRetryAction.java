/*
 * Calls AuthApi.Content again with the captured confirm callback, view model and dismiss callback,
 * passing the given composer and a changed value derived from the captured one.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryAction implements Function2 {
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final TvDetailViewModel $state;
    public final int $changed;
    public final int $variant;

    public ComposeRetryAction(Function1 onConfirm, TvDetailViewModel state, Function1 onDismiss, int changed, int variant) {
        this.$variant = variant;
        this.$onConfirm = onConfirm;
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p_1, Object p_2) {
        // Both switch branches make the same call, so every $variant value behaves the same.
        int variant = this.$variant;
        c1.u_2 composer = (c1.u_2) p_1;
        ((Integer) p_2).intValue();
        switch (variant) {
            case 0:
                {
                    // The low bit is set before c1.k.v is called: a captured 6 becomes 7, and a
                    // captured 7 stays 7.
                    int changed = c1.k.v(this.$changed | 1);
                    AuthApi.Content(this.$onConfirm, this.$state, this.$onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = c1.k.v(this.$changed | 1);
                    AuthApi.Content(this.$onConfirm, this.$state, this.$onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
