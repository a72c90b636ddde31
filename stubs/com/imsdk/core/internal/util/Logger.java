/*
 * Stand-in for Kotlin's error(message) under the renamed name com.imsdk.core.internal.util.Logger.
 */
package com.imsdk.core.internal.util;

public final class Logger {
    private Logger() {
    }

    /** error(message): throws IllegalStateException with the message. */
    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }
}
