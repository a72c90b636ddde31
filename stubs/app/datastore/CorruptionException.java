/*
 * Stand-in for DataStore's androidx.datastore.core.CorruptionException (final in the library)
 * under the renamed name app.datastore.CorruptionException: an IOException with a message and a
 * cause. of() gives the library's exception under this name.
 */
package app.datastore;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static CorruptionException of(androidx.datastore.core.CorruptionException real) {
        return new CorruptionException(real.getMessage(), real.getCause());
    }
}
