/*
 * Keeps a static reference to the most recently resumed Activity, updated by lifecycle callbacks
 * once the shared instance is registered with the Application; other code reads currentActivity
 * directly.
 */
package app.logging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tracks the currently resumed Activity. */
public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final CurrentActivityTracker instance = new CurrentActivityTracker();
    public static volatile Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Clear only when this Activity is still the tracked one; if another Activity resumed in
        // the meantime, that newer reference is left in place.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
