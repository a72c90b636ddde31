/*
 * Stand-in for foundation's clickable tap actions under the obfuscated name v.d0_2 (not identified;
 * only GestureHandler's default case builds it, which the app never builds).
 */
package v;

public class d0_2 {
    public final f0_2 node;
    public final int kind;

    public d0_2(f0_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
