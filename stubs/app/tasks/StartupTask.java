/*
 * Stand-in for the singleton that DefaultProviderFactory kind 2 (no code builds it) gives, under
 * the renamed name app.tasks.StartupTask. It holds nothing.
 */
package app.tasks;

public final class StartupTask {
    public static final StartupTask INSTANCE = new StartupTask();

    private StartupTask() {
    }
}
