/*
 * Stand-in for the type of ComposeUiNode.Constructor (the layout-node factory) under the renamed
 * name node.NodeFactory; p2.h_2 implements it.
 */
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
