/*
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * under its renamed name: the application component's entry point through which an activity's
 * retained component is built.
 */
package app.entry;

public interface ActivityEntryPoint {
}
