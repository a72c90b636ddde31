/*
 * Stand-in for the type of ComposeUiNode.Constructor (the layout-node factory) under the renamed
 * name uinode.ComposeUiNodeFactory; p2.h_2 implements it.
 */
package uinode;

public interface ComposeUiNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
