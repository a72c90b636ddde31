/*
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * under its second renamed name; it extends the first so that the application component passes as
 * both.
 */
package componentmanager;

public interface EntryPointMarker extends app.entry.ActivityEntryPoint {
}
