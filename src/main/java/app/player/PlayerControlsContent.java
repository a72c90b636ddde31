/*
 * Function2 that forwards its captured playback values and callbacks to PlayerComposables.SeekBar
 * and returns Unit, never reading the changed argument it receives.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final boolean playing;
    public final Function1 onSeek;
    public final Function0 onToggle;
    public final int flags;

    public PlayerControlsContent(long positionMs, long durationMs, long bufferedMs, boolean playing, Function1 onSeek, Function0 onToggle, int flags) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.playing = playing;
        this.onSeek = onSeek;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c1.u_2 composer = (c1.u_2) composerArg;
        // flags has bit 0 forced on before c1.k.v, so flags 6 passes c1.k.v(7) and flags 7 passes
        // c1.k.v(7) as well.
        final int updateChangedFlags = c1.k.v(this.flags | 1);
        c1.u_2 composer2 = composer;
        PlayerComposables.PlaybackProgressBar(this.positionMs, this.durationMs, this.bufferedMs, this.playing, this.onSeek, this.onToggle, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
