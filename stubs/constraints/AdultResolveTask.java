/*
 * Stand-in for WorkManager's androidx.work.impl.constraints.ConstraintsState under its renamed
 * name constraints.AdultResolveTask: the base of a work item's constraint states (the real class
 * is sealed, so the app's copies extend this one).
 */
package constraints;

public abstract class AdultResolveTask {
}
