/*
 * Sets up player event tracking as a disposable effect. When run, it builds a PlayerEventListener
 * over the seven state holders, attaches it to the player and returns a PlayerDisposable holding
 * both the player and that listener. Each run makes a fresh listener. The state holders, not the
 * listener, are what persist between runs and what the rest of the screen reads.
 */
package app.detail2;

import androidx.media3.exoplayer.ExoPlayer;

import app.coroutine.EffectScope;
import app.coroutine.IntStateHolder;
import app.coroutine.StateHolder;
import app.player.DownloadJob;
import app.ui.layout.PlayerDisposable;

import kotlin.jvm.functions.Function1;

public final class PlayerEffectHandler implements Function1 {
    /**
     * Must be a DownloadJob at runtime, because invoke casts it to reach its listeners list
     * directly.
     */
    public final ExoPlayer player;
    public final StateHolder isPlayingState;
    public final IntStateHolder playbackState;
    public final StateHolder controlsVisibleState;
    public final StateHolder trackListState;
    public final StateHolder indexState;
    public final IntStateHolder nextIndexState;
   public final StateHolder errorVisibleState;

   public PlayerEffectHandler(ExoPlayer exoPlayer,
                               StateHolder isPlayingState,
                               IntStateHolder playbackState,
                               StateHolder controlsVisibleState,
                               StateHolder trackListState,
                               StateHolder indexState,
                               IntStateHolder nextIndexState,
                               StateHolder errorVisibleState) {
       this.player = exoPlayer;
       this.isPlayingState = isPlayingState;
       this.playbackState = playbackState;
       this.controlsVisibleState = controlsVisibleState;
       this.trackListState = trackListState;
       this.indexState = indexState;
       this.nextIndexState = nextIndexState;
       this.errorVisibleState = errorVisibleState;
   }

   @Override
   public final Object invoke(Object scopeArg) {
       EffectScope effectScope = (EffectScope) scopeArg;
       // Throws a NullPointerException at once if the scope is null; the scope is otherwise
       // unused.
       effectScope.getClass();
       PlayerEventListener playerEventListener = new PlayerEventListener(this.isPlayingState, this.playbackState, this.controlsVisibleState, this.trackListState, this.indexState, this.nextIndexState, this.errorVisibleState);
       ExoPlayer exoPlayer = this.player;
       ((DownloadJob) exoPlayer).listeners.add(playerEventListener);
       // The same listener instance goes into the returned object, so whatever later handles it
       // works with the exact listener added above.
       return new PlayerDisposable(3, exoPlayer, playerEventListener);
   }
}
