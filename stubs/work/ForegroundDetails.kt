/*
 * Stand-in for WorkManager's androidx.work.ForegroundInfo under the renamed name
 * work.ForegroundDetails (the real class is final, so this is the same class).
 */
package work

typealias ForegroundDetails = androidx.work.ForegroundInfo
