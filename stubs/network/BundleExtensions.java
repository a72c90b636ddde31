/*
 * Stand-in for Dagger's dagger.internal.Preconditions under its renamed name.
 */
package network;

import dagger.internal.Preconditions;

public final class BundleExtensions {
    private BundleExtensions() {
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
