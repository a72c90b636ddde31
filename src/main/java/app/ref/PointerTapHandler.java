/*
 * Handles pointer input by passing the scope, an ActionFunction1 that wraps onTap, and the
 * continuation to u2_2.d. kind picks the wrapper kind: 0 becomes 0, 1 becomes 3, and anything else
 * becomes 5. All three run onTap and return Unit. The result of u2_2.d is passed back unchanged
 * only when it is the COROUTINE_SUSPENDED marker, so a suspended call keeps suspending; any other
 * result is replaced with Unit.
 */
package app.ref;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import app.sync.u2_2;

public final class PointerTapHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function0 onTap;

    public PointerTapHandler(int kind, Function0 onTap) {
        this.kind = kind;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(k2.c0_2 scope, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Object result = u2_2.d(scope, new ActionFunction1(0, onTap), continuation);
                    return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    Object result = u2_2.d(scope, new ActionFunction1(3, onTap), continuation);
                    return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result = u2_2.d(scope, new ActionFunction1(5, onTap), continuation);
                    return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
                }
        }
    }
}
