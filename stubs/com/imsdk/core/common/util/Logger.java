/*
 * Stand-in for Kotlin's error() helper under a renamed name: throws IllegalStateException with
 * prefix + value.
 */
package com.imsdk.core.common.util;

public final class Logger {
    private Logger() {
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
