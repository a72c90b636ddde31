/*
 * Stand-in for the singleton that DefaultProviderFactory kind 1 (no code builds it) gives, under
 * the renamed name app.tasks.LibraryLoadTask. It holds nothing.
 */
package app.tasks;

public final class LibraryLoadTask {
    public static final LibraryLoadTask INSTANCE = new LibraryLoadTask();

    private LibraryLoadTask() {
    }
}
