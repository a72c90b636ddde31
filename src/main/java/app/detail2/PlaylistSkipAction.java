/*
 * Handles a tap on a playlist entry. It clamps the requested index into the playlist and switches
 * to it when it differs from the current index; otherwise it acts on the track already selected.
 * For that track, a true playing state is set to false and trackIndexState goes up by one. A
 * stopped track is rewound to the start and set to play, with the controls state passed false. The
 * switching path only writes indexState and never touches the player.
 */
package app.detail2;

import androidx.media3.exoplayer.ExoPlayer;

import app.coroutine.IntStateHolder;
import app.coroutine.StateHolder;
import app.player.DownloadJob;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class PlaylistSkipAction implements Function0 {
    public final int startIndex;
    public final List playlist;
    public final ExoPlayer player;
    public final IntStateHolder indexState;
    public final StateHolder playingState;
    public final IntStateHolder trackIndexState;
    public final StateHolder controlsVisibleState;

    public PlaylistSkipAction(int startIndex,
                               List playlist,
                               ExoPlayer player,
                               IntStateHolder indexState,
                               StateHolder playingState,
                               IntStateHolder trackIndexState,
                               StateHolder controlsVisibleState) {
        this.startIndex = startIndex;
        this.playlist = playlist;
        this.player = player;
        this.indexState = indexState;
        this.playingState = playingState;
        this.trackIndexState = trackIndexState;
        this.controlsVisibleState = controlsVisibleState;
    }

    @Override
    public final Object invoke() {
        // getLastIndex is size minus one, so an empty playlist yields -1. coerceIn then throws
        // because its maximum is below its minimum, so callers need at least one entry.
        int lastIndex = CollectionsKt.getLastIndex(this.playlist);
        // Example: with five entries and startIndex 7, lastIndex is 4 and the index becomes 4. A
        // startIndex of -2 becomes 0.
        int coerceIn = RangesKt.coerceIn(this.startIndex, 0, lastIndex);
        IntStateHolder index = this.indexState;
        if (coerceIn == index.getIntValue()) {
            StateHolder playing = this.playingState;
            if (((Boolean) playing.getValue()).booleanValue()) {
                playing.setValue(Boolean.FALSE);
                IntStateHolder trackIndex = this.trackIndexState;
                // Each tap on the playing track raises the counter by one, for example from 3 to
                // 4.
                trackIndex.setIntValue(trackIndex.getIntValue() + 1);
            } else {
                // same track selected again: restart it from the beginning
                DownloadJob downloadJob = (DownloadJob) this.player;
                // The player is cast to DownloadJob for seeking and play control, so it must be
                // that type at runtime.
                downloadJob.seekTo(0L);
                downloadJob.setPlayWhenReady(true);
                AuthApi.setState(this.controlsVisibleState, false);
            }
        } else {
            index.setIntValue(coerceIn);
        }
        return Unit.INSTANCE;
    }
}
