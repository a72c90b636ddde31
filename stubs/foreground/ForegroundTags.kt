/*
 * Stand-in for the log tag of WorkManager's foreground update (WorkForegroundRunnable) under the
 * renamed name foreground.ForegroundTags.
 */
package foreground

import androidx.work.Logger

object ForegroundTags {
    @JvmField val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
