/*
 * Stand-in for WorkManager's androidx.work.Logger under the renamed name work.WorkLogger: the
 * shared logger and its minimum level (WorkManager's default, Log.INFO; the real logger keeps its
 * level private).
 */
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public int minimumLevel = Log.INFO;

    public static WorkLogger getInstance() {
        return INSTANCE;
    }
}
