/*
 * Stand-in for a foundation text-field request state under the obfuscated name u0.t0_2 (the real
 * class is not identified; only GestureHandler's case 1 names it, which the app never builds).
 */
package u0;

public class t0_2 {
}
