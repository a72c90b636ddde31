/*
 * Stand-in for Kotlin's throw helpers under a renamed name: failUnsupported throws
 * UnsupportedOperationException, failNotFound IllegalStateException.
 */
package com.imsdk.util.common.base;

public final class Errors {
    private Errors() {
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failNotFound(String message) {
        throw new IllegalStateException(message);
    }
}
