/*
 * Stand-in for a foundation text-field selection manager under the obfuscated name j0.v0 (the
 * real class is not identified; only GestureHandler's case 5 names it, which the app never builds).
 */
package j0;

public class v0 {
}
