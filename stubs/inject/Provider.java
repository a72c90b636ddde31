/*
 * Stand-in for Dagger's dagger.internal.DoubleCheck.provider under its renamed name: a provider
 * that asks the given one once and keeps the instance.
 */
package inject;

import dagger.internal.DoubleCheck;

public final class Provider {
    private Provider() {
    }

    public static Provider2 of(Provider2 provider) {
        javax.inject.Provider<Object> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
