/*
 * Stand-in for the type of ComposeUiNode.Constructor (the layout-node factory) under the renamed
 * name node.NodeConstructor; p2.h_2 implements it.
 */
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
