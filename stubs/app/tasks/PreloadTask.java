/*
 * Stand-in for the singleton that DefaultProviderFactory kind 4 (no code builds it) gives, under
 * the renamed name app.tasks.PreloadTask. It holds nothing.
 */
package app.tasks;

public final class PreloadTask {
    public static final PreloadTask INSTANCE = new PreloadTask();

    private PreloadTask() {
    }
}
