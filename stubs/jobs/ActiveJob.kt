/*
 * Stand-in for the running-call record of Compose's mutator (the job of the call and the value it
 * works with) under the renamed name jobs.ActiveJob: androidx.lifecycle.j0_2's runExclusive keeps
 * the newest and cancels the one before it.
 */
package jobs

import kotlinx.coroutines.Job

class ActiveJob(val job: Job, val value: Any?)
