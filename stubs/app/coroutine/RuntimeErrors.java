/*
 * Stand-in for Kotlin's error(message) under the renamed name app.coroutine.RuntimeErrors: it
 * throws IllegalStateException with the message.
 */
package app.coroutine;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static Void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
