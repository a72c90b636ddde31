/*
 * Adapts a single-argument callback to one of eleven behaviours picked by kind, mostly to keep
 * null values away from the callback or to pass them through. Kind 1 dispatches on the subtype of
 * an ActionState and calls the callback only for ForwardedState. Kind 3 creates a snapshot through
 * the callback and records its id in the shared open-snapshot set under a lock. Most kinds return
 * Unit; kinds 2, 3 and 4 return what the delegate returns.
 */
package app.ui.layout;

import com.app.mlounge.data.remote.model.MusicGenre;
import com.app.alnezo.data.remote.model.TmdbGenre;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import checks.Checks;
import failures.Failures;
import snapshot.Snapshot;
import snapshot.SnapshotGlobals;
import snapshot.SnapshotIdSet;
import state.ActionState;
import state.FinalState;
import state.ForwardedState;
import state.InitialState;
import state.PendingState;

public final class NullableValueCallback implements Function1 {
    /**
     * Selects the branch in invoke; 10 and every value outside 0 to 9 fall to the default Integer
     * branch.
     */
    public final int kind;
    /**
     * Checked for null only in kind 1; every other kind that uses it calls it directly.
     */
    public final Function1 callback;

    public NullableValueCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                // Kind 0 never returns normally; it throws what Failures.unexpected builds for the
                // argument.
                throw Failures.unexpected(obj);
            case 1:
                {
                    Function1 callback = this.callback;
                    ActionState state = (ActionState) obj;
                    // InitialState and PendingState fall straight through to Unit without calling
                    // the callback.
                    if (!(state instanceof InitialState) && !(state instanceof PendingState)) {
                        if (state instanceof ForwardedState) {
                            if (callback != null) {
                                // Only ForwardedState reaches the callback, and only when a
                                // callback was supplied.
                                callback.invoke(state);
                            }
                        } else if (!(state instanceof FinalState)) {
                            // For a subtype that is none of the four known states,
                            // noWhenBranchMatched runs, and if it returns, null is returned;
                            // FinalState reaches Unit without calling the callback.
                            Checks.noWhenBranchMatched();
                            return result;
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 2:
                return ExceptionsConstructorKt.b(this.callback, (Throwable) obj);
            case 3:
                {
                    // The callback turns the given id set into a new snapshot.
                    Snapshot snapshot = (Snapshot) this.callback.invoke((SnapshotIdSet) obj);
                    // Register the new snapshot as open.
                    synchronized (SnapshotGlobals.lock) {
                        // set returns an updated id set that replaces the shared static field;
                        // doing this read-and-replace under SnapshotGlobals.lock stops two
                        // concurrent registrations from dropping one of the ids.
                        SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.set(snapshot.getId());
                    }
                    return snapshot;
                }
            case 4:
                {
                    Function1 callback = this.callback;
                    Long value = (Long) obj;
                    // Unlike kinds 5 to 10, the callback's own result is returned.
                    return callback.invoke(value);
                }
            case 5:
                {
                    Function1 callback = this.callback;
                    String str = (String) obj;
                    // A null string is dropped; the callback runs only for a non-null value, and
                    // Unit is returned either way.
                    if (str != null) {
                        callback.invoke(str);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function1 callback = this.callback;
                    MusicGenre musicGenre = (MusicGenre) obj;
                    if (musicGenre != null) {
                        callback.invoke(musicGenre);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Function1 callback = this.callback;
                    String str2 = (String) obj;
                    if (str2 != null) {
                        callback.invoke(str2);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function1 callback = this.callback;
                    TmdbGenre tmdbGenre = (TmdbGenre) obj;
                    // result is still null here, so the expression passes tmdbGenre unchanged,
                    // null included; unlike kinds 5 to 7, the callback is called even for null.
                    callback.invoke(tmdbGenre != null ? tmdbGenre : result);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function1 callback = this.callback;
                    String str3 = (String) obj;
                    callback.invoke(str3 != null ? str3 : result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 callback = this.callback;
                    Integer num = (Integer) obj;
                    // Also handles kind 10, passing the Integer, or null, straight to the
                    // callback.
                    callback.invoke(num != null ? num : result);
                    return Unit.INSTANCE;
                }
        }
    }
}
