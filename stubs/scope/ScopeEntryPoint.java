/*
 * Stand-in for the retained component's entry-point marker (Hilt's
 * dagger.hilt.internal.GeneratedEntryPoint) under its renamed name.
 */
package scope;

public interface ScopeEntryPoint extends dagger.hilt.internal.GeneratedEntryPoint {
}
