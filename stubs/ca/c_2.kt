/*
 * Stand-in for WorkManager's CancelWorkRunnable (by id) under the obfuscated name ca.c_2: cancels
 * the work of that id through the real runnable.
 */
package ca

import androidx.work.impl.utils.CancelWorkRunnable
import java.util.UUID

class c_2(@JvmField val kind: Int, @JvmField val workManager: u9.r_2, @JvmField val id: UUID) : Runnable {
    override fun run() {
        CancelWorkRunnable.forId(id, workManager.real).run()
    }
}
