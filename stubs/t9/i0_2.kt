/*
 * Stand-in for WorkManager's WorkInfo.State under the obfuscated name t9.i0_2.
 */
package t9

import androidx.work.WorkInfo

typealias i0_2 = WorkInfo.State
