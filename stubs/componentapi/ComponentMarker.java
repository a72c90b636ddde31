/*
 * Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent marker under its renamed name.
 */
package componentapi;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}
