/*
 * Function0 that reads the state's current position when invoked, shifts it by offsetMs, passes
 * the resulting Long to onSeek, then calls onComplete and returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekAction implements Function0 {
    public final int kind;
    public final Function1 onSeek;
    public final PlayerUiState state;
    public final long offsetMs;
    public final Function0 onComplete;

    public SeekAction(Function1 onSeek, PlayerUiState state, long offsetMs, Function0 onComplete, int kind) {
        this.kind = kind;
        this.onSeek = onSeek;
        this.state = state;
        this.offsetMs = offsetMs;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 complete = this.onComplete;
        PlayerUiState uiState = this.state;
        long offset = this.offsetMs;
        Function1 seek = this.onSeek;
        // Kind 0 seeks backwards by the offset, any other kind forwards.
        switch (kind) {
            case 0:
                // The position is read from state on each invoke and no clamping is applied, so
                // position 3000 with offset 10000 sends -7000 to onSeek here, while any other kind
                // would send 13000.
                Long seek_position_ms = Long.valueOf(uiState.currentPosition - offset);
                seek.invoke(seek_position_ms);
                // onComplete runs only after onSeek returns, in both branches.
                complete.invoke();
                return Unit.INSTANCE;
            default:
                Long seek_position_ms2 = Long.valueOf(uiState.currentPosition + offset);
                seek.invoke(seek_position_ms2);
                complete.invoke();
                return Unit.INSTANCE;
        }
    }
}
