/*
 * Stand-in for androidx.compose.runtime.State under the renamed name app.coroutine.TreeNode (read
 * without a type argument by the bundle app.ui2.SwitchLambda): c1.f1_2, the wrapper of every real
 * state object, implements it.
 */
package app.coroutine;

public interface TreeNode {
    Object getValue();
}
