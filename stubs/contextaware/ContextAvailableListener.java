/*
 * Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its renamed name:
 * the activity calls onContextAvailable, which hands on to onAvailable.
 */
package contextaware;

import android.content.Context;

import activityhost.ComponentHost;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener extends OnContextAvailableListener {
    void onAvailable(ComponentHost host);

    @Override
    default void onContextAvailable(Context context) {
        onAvailable(new ComponentHost(context));
    }
}
