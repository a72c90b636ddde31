/*
 * Stand-in for the Context that androidx.activity's OnContextAvailableListener receives, under its
 * renamed name.
 */
package activityhost;

import android.content.Context;

public final class ComponentHost {
    public final Context context;

    public ComponentHost(Context context) {
        this.context = context;
    }
}
