/*
 * Stand-in for foundation's press handler type (suspend PressGestureScope.(Offset) -> Unit) under
 * the obfuscated name x.k0_2.
 */
package x;

public interface k0_2 {
}
