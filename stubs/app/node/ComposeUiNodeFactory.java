/*
 * Stand-in for the type of ComposeUiNode.Constructor (the layout-node factory) under the renamed
 * name app.node.ComposeUiNodeFactory; p2.h_2 implements it.
 */
package app.node;

public interface ComposeUiNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
