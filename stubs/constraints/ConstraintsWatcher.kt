/*
 * Stand-in for WorkManager's androidx.work.impl.constraints.WorkConstraintsTracker under the
 * renamed name constraints.ConstraintsWatcher (the real class is final, so this is the same class).
 */
package constraints

typealias ConstraintsWatcher = androidx.work.impl.constraints.WorkConstraintsTracker
