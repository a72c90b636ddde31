/*
 * Stand-in for the type of the node block applied on insertion under the renamed name
 * node.NodeCheck; p2.d_2 implements it.
 */
package node;

public interface NodeCheck extends kotlin.jvm.functions.Function1<Object, Object> {
}
