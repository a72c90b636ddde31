/*
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint marker
 * under its renamed name.
 */
package scope;

public interface ScopeEntryPoint {
}
