/*
 * Returns the numeric id of the thread that calls currentThreadId.
 */
package filelock;

public abstract class ThreadUtil {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
