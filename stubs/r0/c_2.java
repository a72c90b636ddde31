/*
 * Stand-in for a foundation text-selection gesture state under the obfuscated name r0.c_2 (the
 * real class is not identified; only GestureHandler's case 3 names it, which the app never builds).
 */
package r0;

public class c_2 {
}
