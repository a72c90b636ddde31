/*
 * Stand-in for Kotlin's require()-style throw helper under a renamed name: throws
 * IllegalArgumentException.
 */
package com.imsdk;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
