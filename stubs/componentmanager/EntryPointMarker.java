/*
 * Stand-in for the generated application component's entry-point marker (Hilt's
 * dagger.hilt.internal.GeneratedEntryPoint) under its renamed name.
 */
package componentmanager;

import dagger.hilt.internal.GeneratedEntryPoint;

public interface EntryPointMarker extends GeneratedEntryPoint {
}
