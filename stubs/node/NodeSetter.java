/*
 * Stand-in for the type of ComposeUiNode's setters under the renamed name node.NodeSetter; p2.g_2 and
 * p2.d_2 implement it.
 */
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
