/*
 * Stand-in for the singleton that DefaultProviderFactory kind 5 (no code builds it) gives, under
 * the renamed name app.tasks.InitTask. It holds nothing.
 */
package app.tasks;

public final class InitTask {
    public static final InitTask INSTANCE = new InitTask();

    private InitTask() {
    }
}
