/*
 * Stand-in for Kotlin's throw helpers as the code's minifier merged them, under an obfuscated
 * name: a() throws IllegalStateException, b(message) throws IllegalStateException with the
 * message.
 */
package org.mozilla.javascript;

public final class c_2 {
    private c_2() {
    }

    public static void a() {
        throw new IllegalStateException();
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
