/*
 * Stand-in for Kotlin's error() helper under a renamed name: throws IllegalStateException.
 */
package com.imsdk;

public final class Log2 {
    private Log2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
