/*
 * A pointer handler whose invoke ignores the pointer scope and returns Unit at once, never
 * suspending or reading any events.
 */
package app.detail2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(k2.c0_2 pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
