/*
 * Stand-in for the singleton that DefaultProviderFactory kind 3 (no code builds it) gives, under
 * the renamed name app.tasks.WarmupTask. It holds nothing.
 */
package app.tasks;

public final class WarmupTask {
    public static final WarmupTask INSTANCE = new WarmupTask();

    private WarmupTask() {
    }
}
