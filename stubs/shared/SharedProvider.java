/*
 * Stand-in for Crashlytics' CurrentTimeProvider (the library is not in the build) under the renamed
 * name shared.SharedProvider: the current time in milliseconds.
 */
package shared;

public interface SharedProvider {
    default long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
