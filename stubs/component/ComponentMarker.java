/*
 * Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent marker, the second renamed name;
 * it extends the first so that one component passes as both.
 */
package component;

public interface ComponentMarker extends componentapi.ComponentMarker {
}
