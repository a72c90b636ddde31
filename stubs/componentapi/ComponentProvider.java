/*
 * Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under its renamed name: the
 * object (the application, an activity) that hands out its generated component.
 */
package componentapi;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
