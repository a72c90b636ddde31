/*
 * Stand-in for Kotlin's error() helper under the renamed name com.imsdk.core.internal.errors.Logger:
 * fail throws IllegalStateException with the message.
 */
package com.imsdk.core.internal.errors;

public final class Logger {
    private Logger() {
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
