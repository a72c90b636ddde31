/*
 * Stands for foundation's MutatorMutex.Mutator (the running mutation's priority and job), which
 * foundation keeps private, so there is no real class to hand on to: the same two values.
 */
package app.core

import kotlinx.coroutines.Job

class PriorityEntry(@JvmField val priority: v.c1_2, @JvmField val job: Job)
