/*
 * Stand-in for a foundation text-field request source under the obfuscated name j8.g_2 (the real
 * class is not identified; only GestureHandler's case 1 names it, which the app never builds).
 */
package j8;

public class g_2 {
}
