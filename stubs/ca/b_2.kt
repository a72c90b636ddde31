/*
 * Stand-in for WorkManager's CancelWorkRunnable (by unique name) under the obfuscated name
 * ca.b_2: cancels the work of that name through the real runnable.
 */
package ca

import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.CancelWorkRunnable

class b_2(@JvmField val kind: Int, @JvmField val database: WorkDatabase, @JvmField val name: String, @JvmField val workManager: u9.r_2) : Runnable {
    override fun run() {
        CancelWorkRunnable.forName(name, workManager.real, false).run()
    }
}
