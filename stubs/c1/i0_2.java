/*
 * Stand-in for androidx.compose.runtime.DerivedState under the obfuscated name c1.i0_2.
 */
package c1;

public interface i0_2<T> extends k3_2<T> {
}
