/*
 * Stand-in for Hilt's dagger.hilt.EntryPoints.get under its renamed name, its arguments swapped:
 * the given component, cast to the entry point.
 */
package app.strings;

import dagger.hilt.EntryPoints;

public final class StringResources {
    private StringResources() {
    }

    public static Object get(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
