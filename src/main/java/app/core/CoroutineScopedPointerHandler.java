/*
 * Runs, for each scope passed in, a BufferedEmitter built from that scope and the shared l6_2
 * state inside coroutineScope. The call therefore completes only after that block and any children
 * it launches finish. BufferedEmitter gets mode 0 for kind 0 and mode 1 for every other kind.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

import z0.l6_2;

public final class CoroutineScopedPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final l6_2 state;

    @Override
    public final Object invoke(k2.c0_2 scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object coroutineScope = CoroutineScopeKt.coroutineScope(new BufferedEmitter(scope, this.state, null, 0), continuation);
                // The suspended marker passes through unchanged. Any other result becomes
                // Unit.INSTANCE.
                return coroutineScope != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : coroutineScope;
            default:
                Object coroutineScope2 = CoroutineScopeKt.coroutineScope(new BufferedEmitter(scope, this.state, null, 1), continuation);
                return coroutineScope2 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : coroutineScope2;
        }
    }

    public CoroutineScopedPointerHandler(l6_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
