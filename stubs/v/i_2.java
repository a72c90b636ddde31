/*
 * Stand-in for a foundation pointer-input node under the obfuscated name v.i_2 (not identified;
 * only GestureHandler's case 6 names it, which the app never builds).
 */
package v;

public class i_2 {
}
