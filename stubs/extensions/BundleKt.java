/*
 * Stand-in for Hilt's ApplicationContextModule_ProvideContextFactory.provideContext under its
 * renamed name extensions.BundleKt.fromContext: the @ApplicationContext Context binding, that is
 * the given application context, never null.
 */
package extensions;

import android.content.Context;

import java.util.Objects;

public final class BundleKt {
    private BundleKt() {
    }

    public static Context fromContext(Context context) {
        return Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
