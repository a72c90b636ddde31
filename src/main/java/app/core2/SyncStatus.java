/*
 * Four sync outcomes, each carrying a fixed integer code from 0 to 3.
 */
package app.core2;

public enum SyncStatus {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    SyncStatus(int code) {
        this.code = code;
    }
}
