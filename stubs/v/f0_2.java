/*
 * Stand-in for foundation's clickable pointer-input node under the obfuscated name v.f0_2 (the app
 * never builds GestureHandler's default case, which names it: the real clickable runs its own). P
 * is whether it is enabled, g0 its long-click action.
 */
package v;

public class f0_2 {
    public boolean P;
    public Object g0;
}
