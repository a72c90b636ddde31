/*
 * Stand-in for WorkManager's androidx.work.impl.model.WorkSpec under the renamed name
 * spec.WorkDescription (the real class is final, so this is the same class).
 */
package spec

typealias WorkDescription = androidx.work.impl.model.WorkSpec
