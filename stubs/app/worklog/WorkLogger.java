/*
 * Stand-in for WorkManager's androidx.work.Logger under the renamed name app.worklog.WorkLogger:
 * makeTag is tagWithPrefix.
 */
package app.worklog;

import androidx.work.Logger;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static String makeTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
