/*
 * Stand-in for WorkManager's androidx.work.impl.utils.PackageManagerHelper under the renamed name
 * app.tasks.k: a(context, component, enabled) hands on to setComponentEnabled.
 */
package app.tasks;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

public final class k {
    private k() {
    }

    public static void a(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
