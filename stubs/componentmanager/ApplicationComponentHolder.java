/*
 * Stand-in for Hilt's dagger.hilt.android.internal.managers.ApplicationComponentManager under its
 * renamed name: it hands on to a real one, which builds the application component once, from its
 * supplier, on first use.
 */
package componentmanager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class ApplicationComponentHolder {
    private final ApplicationComponentManager manager;

    public ApplicationComponentHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }
}
