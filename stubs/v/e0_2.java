/*
 * Stand-in for foundation's clickable press task under the obfuscated name v.e0_2 (not identified;
 * only GestureHandler's default case builds it, which the app never builds).
 */
package v;

import kotlin.coroutines.Continuation;

public class e0_2 {
    public final f0_2 node;

    public e0_2(f0_2 node, Continuation continuation) {
        this.node = node;
    }
}
