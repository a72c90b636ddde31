/*
 * Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule under its
 * renamed name: it holds the application context that the component hands to its singletons.
 */
package appmodule;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
