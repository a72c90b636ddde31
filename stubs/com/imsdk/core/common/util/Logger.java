/*
 * Stand-in for Kotlin's error() helper under a renamed name: fail throws IllegalStateException with
 * prefix + value, error with the message alone.
 */
package com.imsdk.core.common.util;

public final class Logger {
    private Logger() {
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
