/*
 * Stand-in for WorkManager's WorkerStoppedException under the obfuscated name u9.u_2: the
 * cancellation that stops a running worker, with the stop reason in a.
 */
package u9

import java.util.concurrent.CancellationException

class u_2(@JvmField val a: Int) : CancellationException()
