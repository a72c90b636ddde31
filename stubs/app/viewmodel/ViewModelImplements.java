/*
 * Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (a view
 * model's retained lifecycle) under its renamed name; clear() dispatches onCleared to its
 * listeners.
 */
package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelImplements {
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public void clear() {
        lifecycle.dispatchOnCleared();
    }
}
