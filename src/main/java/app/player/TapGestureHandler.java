/*
 * Turns taps into seeks. On each pointer-input run it hands u2_2.d a variant 0 ActionHandler built
 * from duration, enabled, onSeek, onSeekFinished and this same pointerScope; the tap position is
 * divided by that scope's width.
 */
package app.player;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.sync.u2_2;

public final class TapGestureHandler implements PointerInputEventHandler {

    public final long duration;

    public final boolean enabled;

    public final Function1 onSeek;

    public final Function0 onSeekFinished;

    public TapGestureHandler(long duration, boolean enabled, Function1 onSeek, Function0 onSeekFinished) {
        this.duration = duration;
        this.enabled = enabled;
        this.onSeek = onSeek;
        this.onSeekFinished = onSeekFinished;
    }

    @Override
    public final Object invoke(k2.c0_2 pointerScope, Continuation completion) {
        Object result = u2_2.d(pointerScope, new ActionHandler(this.duration, this.enabled, this.onSeek, pointerScope, this.onSeekFinished), completion);
        // Returns the suspended marker unchanged when u2_2.d suspends, and Unit otherwise.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
