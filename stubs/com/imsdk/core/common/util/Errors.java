/*
 * Stand-in for Kotlin's error() helper under the renamed name com.imsdk.core.common.util.Errors:
 * fail throws IllegalStateException with the message.
 */
package com.imsdk.core.common.util;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
