/*
 * Stand-in for WorkManager's androidx.work.ListenableWorker under the renamed name
 * work.BackgroundWorker (a type alias, so every worker passes as it).
 */
package work

typealias BackgroundWorker = androidx.work.ListenableWorker
