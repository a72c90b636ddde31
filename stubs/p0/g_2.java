/*
 * Stand-in for a foundation context-menu state under the obfuscated name p0.g_2 (the real class is
 * not identified; only GestureHandler's case 2 names it, which the app never builds).
 */
package p0;

public class g_2 {
}
