/*
 * Stand-in for an animation's scale state under the obfuscated name t.r1_2 (a Compose State).
 */
package t;

public interface r1_2 extends app.coroutine.k3_2<Object> {
}
