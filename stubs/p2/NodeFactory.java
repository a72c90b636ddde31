/*
 * Stand-in for the type of ComposeUiNode.Constructor (the layout-node factory) under the renamed
 * name p2.NodeFactory; p2.h_2 implements it.
 */
package p2;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
