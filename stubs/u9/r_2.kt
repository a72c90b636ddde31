/*
 * Stand-in for WorkManager's WorkManagerImpl under the obfuscated name u9.r_2: real is the work
 * manager; b its configuration, c its database, e its schedulers.
 */
package u9

import androidx.work.impl.WorkManagerImpl

open class r_2(@JvmField val real: WorkManagerImpl) {
    val b get() = real.configuration
    val c get() = real.workDatabase
    val e get() = real.schedulers
}
