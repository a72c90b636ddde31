/*
 * Adapts lifecycle events to four behaviours chosen by caseIndex, each acting on the target passed
 * at construction. The behaviours are: pausing a player on stop, toggling whether saved state can
 * be restored, pushing the host's lifecycle state into navigation entries, and counting resumes.
 * The target is cast to the type the case expects on every event, so a mismatched target throws
 * ClassCastException on the first event.
 */
package app.detail2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.backstack.NavBackStackEntry;

import app.coroutine.CacheManager;

import app.navigation.EntryStateController;
import app.render.NavControllerState;

import app.playback.DownloadJob;

import app.savedstate.SavedStateAttacher;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class LifecycleObserverLambda implements LifecycleEventObserver {
    public final int caseIndex;
    public final Object target;

    public LifecycleObserverLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        switch (this.caseIndex) {
            case 0: {
                final ExoPlayer exoPlayer = (ExoPlayer)this.target;
                // Only ON_STOP acts: the player is cast to DownloadJob and set not to play when
                // ready, and other events leave it as it is.
                if (event == Lifecycle.Event.ON_STOP) {
                    final DownloadJob downloadJob = (DownloadJob)exoPlayer;
                    downloadJob.setPlayWhenReady(false);
                }
                return;
            }
            case 1: {
                final SavedStateAttacher savedStateAttacher = (SavedStateAttacher)this.target;
                if (event == Lifecycle.Event.ON_START) {
                    // canRestore is true between ON_START and ON_STOP, and other events keep the
                    // last value.
                    savedStateAttacher.canRestore = true;
                }
                else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateAttacher.canRestore = false;
                }
                return;
            }
            case 2: {
                final NavControllerState navControllerState = (NavControllerState)this.target;
                // The host state is recorded before the graph check, so it is updated even while
                // graph is null.
                navControllerState.hostLifecycleState = event.getTargetState();
                if (navControllerState.graph != null) {
                    // The loop runs over a copy of backQueue, so changes made to the queue while
                    // entries update do not disturb the iteration.
                    final Iterator iterator = CollectionsKt.toMutableList(navControllerState.backQueue).iterator();
                    while (iterator.hasNext()) {
                        final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)iterator.next();
                        final EntryStateController stateController = navBackStackEntry.stateController;
                        stateController.owner.hostLifecycleState = event.getTargetState();
                        stateController.lifecycleState = event.getTargetState();
                        // Each entry gets both the owner's host state and its own lifecycle state
                        // set before updateState recomputes it.
                        stateController.updateState();
                    }
                }
                return;
            }
            default: {
                final CacheManager counter = (CacheManager)this.target;
                // Counts each resume of the lifecycle.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The incremented count is written back, so the third resume changes 2 to 3.
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return;
            }
        }
    }
}
